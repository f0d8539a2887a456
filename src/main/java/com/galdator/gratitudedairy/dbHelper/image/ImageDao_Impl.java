/*
 * Implements the image DAO on a RoomDatabase, using two statement adapters built once in the
 * constructor and a pooled query for reads. Writes run inside a transaction that commits only if
 * the adapter call returns, so a thrown error rolls it back. Each ImageModel maps to the three
 * text columns id, gratitude_id and name, and null fields are stored as SQL NULL. Reads turn each
 * cursor row back into a new ImageModel through its setters.
 */
package com.galdator.gratitudedairy.dbHelper.image;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ImageDao_Impl implements ImageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ImageModel> __insertionAdapterOfImageModel;

  private final EntityDeletionOrUpdateAdapter<ImageModel> __deletionAdapterOfImageModel;

  public ImageDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageModel = new EntityInsertionAdapter<ImageModel>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict fail the statement, which throws before
        // setTransactionSuccessful, so the transaction rolls back.
        return "INSERT OR ABORT INTO `imagetable`(`id`,`gratitude_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModel value) {
        // Placeholders 1 to 3 follow the column order in the insert SQL; changing one side without
        // the other would store values in the wrong columns.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getGratitude_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGratitude_id());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__deletionAdapterOfImageModel = new EntityDeletionOrUpdateAdapter<ImageModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone, so only the model's id is bound.
        return "DELETE FROM `imagetable` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public long insert(final ImageModel imageModel) {
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the new row.
      final long _result = __insertionAdapterOfImageModel.insertAndReturnId(imageModel);
      // Marked successful only after the insert returns; endTransaction in finally then commits,
      // or rolls back if an exception skipped this line.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final ImageModel imageModel) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows deleted, which is 0 when no row has this id.
      _total += __deletionAdapterOfImageModel.handle(imageModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ImageModel> getAll(final String gratitude_id) {
    final String _sql = "Select * from imageTable Where gratitude_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null gratitude_id binds NULL, and "= NULL" never matches in SQL, so the list comes back
    // empty.
    if (gratitude_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, gratitude_id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up by name once per query, and a missing column throws.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfGratitudeId = _cursor.getColumnIndexOrThrow("gratitude_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final List<ImageModel> _result = new ArrayList<ImageModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageModel _item;
        _item = new ImageModel();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpGratitude_id;
        _tmpGratitude_id = _cursor.getString(_cursorIndexOfGratitudeId);
        _item.setGratitude_id(_tmpGratitude_id);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
