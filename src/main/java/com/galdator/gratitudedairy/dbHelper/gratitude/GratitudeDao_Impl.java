/*
 * Implements GratitudeDao on a RoomDatabase. Three statement adapters are built once in the
 * constructor and reused by insert, delete and update, and each of those calls runs inside its own
 * transaction. The read methods acquire a pooled query, bind arguments by position and walk the
 * cursor. They map every row into a CombineModel (a GratitudeModel plus its firstImage) or a Long,
 * and always close the cursor and release the query before returning or throwing.
 */
package com.galdator.gratitudedairy.dbHelper.gratitude;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galdator.gratitudedairy.dbHelper.mergemodel.CombineModel;

import java.util.ArrayList;
import java.util.List;

public final class GratitudeDao_Impl implements GratitudeDao {
  /**
   * Shared by every method: the writes open and close transactions on it, and the reads run their
   * queries through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGratitudeModel;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfGratitudeModel;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfGratitudeModel;

  public GratitudeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGratitudeModel = new EntityInsertionAdapter<GratitudeModel>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a gratitude_id that already exists makes the statement fail with a
        // constraint error. insert() then never reaches setTransactionSuccessful, so the
        // transaction rolls back.
        return "INSERT OR ABORT INTO `gratitude`(`gratitude_id`,`gratitudeName`,`description`,`color`,`date`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GratitudeModel value) {
        // Each string column is bound as SQL NULL when its getter returns null. The date is a
        // primitive long, so it is always bound, as 0 if it was never set.
        if (value.getGratitude_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGratitude_id());
        }
        if (value.getGratitudeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGratitudeName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        stmt.bindLong(5, value.getDate());
      }
    };
    this.__deletionAdapterOfGratitudeModel = new EntityDeletionOrUpdateAdapter<GratitudeModel>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the other fields of the passed model have no effect on which
        // row is removed.
        return "DELETE FROM `gratitude` WHERE `gratitude_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GratitudeModel value) {
        if (value.getGratitude_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGratitude_id());
        }
      }
    };
    this.__updateAdapterOfGratitudeModel = new EntityDeletionOrUpdateAdapter<GratitudeModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, from the same getter. The
        // matched row therefore keeps its id, and this statement cannot rename an entry.
        return "UPDATE OR ABORT `gratitude` SET `gratitude_id` = ?,`gratitudeName` = ?,`description` = ?,`color` = ?,`date` = ? WHERE `gratitude_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GratitudeModel value) {
        if (value.getGratitude_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGratitude_id());
        }
        if (value.getGratitudeName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getGratitudeName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getColor());
        }
        stmt.bindLong(5, value.getDate());
        // Parameter 6 is the WHERE key. It repeats parameter 1 so that the row is located by the
        // model's current id.
        if (value.getGratitude_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGratitude_id());
        }
      }
    };
  }

  @Override
  public long insert(GratitudeModel model) {
    // Begin, run, mark successful, then end in finally. If the adapter throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the work back.
    __db.beginTransaction();
    try {
      // Returns SQLite's row id for the new row, not the text gratitude_id.
      long _result = __insertionAdapterOfGratitudeModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(GratitudeModel gratitudeModel) {
    __db.beginTransaction();
    try {
      // handle reports how many rows it removed, but that count is dropped here. Deleting an id
      // that is not stored completes without any signal.
      __deletionAdapterOfGratitudeModel.handle(gratitudeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(GratitudeModel gratitudeModel) {
    __db.beginTransaction();
    try {
      // The count is 0 when no row has the model's id and 1 when it matched, so callers can tell
      // whether the update took effect.
      int _total = __updateAdapterOfGratitudeModel.handle(gratitudeModel);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CombineModel> getGratitude() {
    final String _sql = "select gratitude.*,firstImage from gratitude\n"
            + "            LEFT JOIn\n"
            + "            (\n"
            + "            select gratitude_id,min(replace(name,'.jpg','')) || '.jpg' firstImage from imagetable\n"
            + "\t\t\tgroup by gratitude_id\n"
            + "            ) AS A on A.gratitude_id = gratitude.gratitude_id\t\t\t";
    // The second argument is the number of bind parameters, zero here. The pooled statement must
    // be released, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indices are resolved once, before the loop. If the result lacks one of these names,
      // getColumnIndexOrThrow throws an IllegalArgumentException, and the finally block still
      // cleans up.
      final int _cursorIndexOfGratitudeId = _cursor.getColumnIndexOrThrow("gratitude_id");
      final int _cursorIndexOfGratitudeName = _cursor.getColumnIndexOrThrow("gratitudeName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFirstImage = _cursor.getColumnIndexOrThrow("firstImage");
      // Sized from the row count, so the list holds exactly one CombineModel per result row.
      final List<CombineModel> _result = new ArrayList<CombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GratitudeModel model;
        // The entity is left null only when all five gratitude columns are null. firstImage is
        // read either way, so a CombineModel is still added for that row.
        if (_cursor.isNull(_cursorIndexOfGratitudeId) && _cursor.isNull(_cursorIndexOfGratitudeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDate)) {
          model = null;
        } else {
          model = new GratitudeModel();
          final String _tmpGratitude_id;
          _tmpGratitude_id = _cursor.getString(_cursorIndexOfGratitudeId);
          model.setGratitude_id(_tmpGratitude_id);
          final String _tmpGratitudeName;
          _tmpGratitudeName = _cursor.getString(_cursorIndexOfGratitudeName);
          model.setGratitudeName(_tmpGratitudeName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          model.setDescription(_tmpDescription);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          model.setColor(_tmpColor);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          model.setDate(_tmpDate);
        }
        final CombineModel _item = new CombineModel();
        final String _tmpFirstImage;
        // Null when the entry has no rows in imagetable, because the LEFT JOIN keeps the entry
        // without a match.
        _tmpFirstImage = _cursor.getString(_cursorIndexOfFirstImage);
        _item.setFirstImage(_tmpFirstImage);
        _item.setModel(model);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on success and on exception, so neither the cursor nor the pooled statement outlives
      // the call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CombineModel> getGratitudebydate(Long date) {
    // Both timestamps are milliseconds. Integer division by 1000 gives seconds, for example
    // 86399999 becomes 86399, and these are turned into local calendar days. Any entry on the same
    // local day as the argument matches, newest first.
    final String _sql = "select gratitude.*,firstImage from gratitude\n"
            + "LEFT JOIN\n"
            + "(\n"
            + "\tselect gratitude_id,min(replace(name,'.jpg','')) || '.jpg' firstImage from imagetable\n"
            + "\tgroup by gratitude_id\n"
            + ") AS A on A.gratitude_id = gratitude.gratitude_id\n"
            + "where date(date/1000,'unixepoch','localtime') = date(?/1000,'unixepoch','localtime')\n"
            + "order by date desc";
    // One bind parameter: the reference timestamp at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null date binds NULL. date(NULL/1000, ...) is then NULL, the equality is never true, and
    // the method returns an empty list.
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, date);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfGratitudeId = _cursor.getColumnIndexOrThrow("gratitude_id");
      final int _cursorIndexOfGratitudeName = _cursor.getColumnIndexOrThrow("gratitudeName");
      final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
      final int _cursorIndexOfColor = _cursor.getColumnIndexOrThrow("color");
      final int _cursorIndexOfDate = _cursor.getColumnIndexOrThrow("date");
      final int _cursorIndexOfFirstImage = _cursor.getColumnIndexOrThrow("firstImage");
      final List<CombineModel> _result = new ArrayList<CombineModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GratitudeModel model;
        // Same row mapping as getGratitude: the entity is null only if all its columns are null,
        // and firstImage is read regardless.
        if (_cursor.isNull(_cursorIndexOfGratitudeId) && _cursor.isNull(_cursorIndexOfGratitudeName) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDate)) {
          model = null;
        } else {
          model = new GratitudeModel();
          final String _tmpGratitude_id;
          _tmpGratitude_id = _cursor.getString(_cursorIndexOfGratitudeId);
          model.setGratitude_id(_tmpGratitude_id);
          final String _tmpGratitudeName;
          _tmpGratitudeName = _cursor.getString(_cursorIndexOfGratitudeName);
          model.setGratitudeName(_tmpGratitudeName);
          final String _tmpDescription;
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          model.setDescription(_tmpDescription);
          final String _tmpColor;
          _tmpColor = _cursor.getString(_cursorIndexOfColor);
          model.setColor(_tmpColor);
          final long _tmpDate;
          _tmpDate = _cursor.getLong(_cursorIndexOfDate);
          model.setDate(_tmpDate);
        }
        final CombineModel _item = new CombineModel();
        final String _tmpFirstImage;
        _tmpFirstImage = _cursor.getString(_cursorIndexOfFirstImage);
        _item.setFirstImage(_tmpFirstImage);
        _item.setModel(model);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> getDatabyDate(String month, String year) {
    // strftime returns a zero-padded two-digit month and a four-digit year as text, and both are
    // compared as strings. Passing "3" instead of "03" therefore matches no rows.
    final String _sql = "select date from gratitude\n"
            + "where strftime('%m',date(date/1000,'unixepoch','localtime')) = ? and strftime('%Y',date(date/1000,'unixepoch','localtime')) = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null month or year binds NULL, which makes its comparison never true, so the result is
    // empty.
    if (month == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, month);
    }
    _argIndex = 2;
    if (year == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, year);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _item;
        // Index 0 is the only selected column. A row whose date is NULL yields a null element
        // rather than being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getLong(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
