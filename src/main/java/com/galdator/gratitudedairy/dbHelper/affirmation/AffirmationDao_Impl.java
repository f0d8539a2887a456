/*
 * Runs the AffirmationDao queries against a RoomDatabase. Entity writes go through adapters whose
 * SQL lists the eight columns in one fixed order, and __bindColumns binds a model to slots 1 to 8,
 * with the update adapter adding the id again as slot 9. Sequence updates and folder deletes reuse
 * shared statements acquired and released around a transaction. Reads acquire a RoomSQLiteQuery,
 * bind its parameters and pass it to __queryInt or __queryList, which map the cursor.
 */
package com.galdator.gratitudedairy.dbHelper.affirmation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for `affirmationList`. Every write runs inside its own transaction; every read closes
 * its cursor and releases its statement.
 */
public final class AffirmationDao_Impl implements AffirmationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AffirmationRowModel> __insertionAdapterOfAffirmationRowModel;

  private final EntityDeletionOrUpdateAdapter<AffirmationRowModel> __deletionAdapterOfAffirmationRowModel;

  private final EntityDeletionOrUpdateAdapter<AffirmationRowModel> __updateAdapterOfAffirmationRowModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSequence;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByFolder;

  public AffirmationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAffirmationRowModel = new EntityInsertionAdapter<AffirmationRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate id throw a constraint exception; insert then skips
        // setTransactionSuccessful and the transaction rolls back.
        return "INSERT OR ABORT INTO `affirmationList`(`id`,`quoteText`,`imageUrl`,`voiceUrl`,`isActive`,`folderId`,`sequence`,`sequenceFolder`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffirmationRowModel value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfAffirmationRowModel = new EntityDeletionOrUpdateAdapter<AffirmationRowModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `affirmationList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffirmationRowModel value) {
        // Only the primary key is bound; the model's other fields play no part in a delete.
        __bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfAffirmationRowModel = new EntityDeletionOrUpdateAdapter<AffirmationRowModel>(__db) {
      @Override
      public String createQuery() {
        // id is rewritten from the same model, and slot 9 uses that same id, so the key itself
        // never changes.
        return "UPDATE OR ABORT `affirmationList` SET `id` = ?,`quoteText` = ?,`imageUrl` = ?,`voiceUrl` = ?,`isActive` = ?,`folderId` = ?,`sequence` = ?,`sequenceFolder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AffirmationRowModel value) {
        __bindColumns(stmt, value);
        // Slot 9 is the WHERE id and must come after __bindColumns, which fills slots 1 to 8.
        __bindString(stmt, 9, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE affirmationList SET sequence = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteByFolder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM affirmationList WHERE folderId = ?";
      }
    };
  }

  /**
   * Binds SQL NULL for a null Java string, since bindString does not accept null.
   */
  private static void __bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Order must match the column lists of both the insert and the update SQL; isActive is stored as
   * 1 or 0.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, AffirmationRowModel value) {
    __bindString(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getQuoteText());
    __bindString(stmt, 3, value.getImageUrl());
    __bindString(stmt, 4, value.getVoiceUrl());
    stmt.bindLong(5, value.isActive() ? 1 : 0);
    __bindString(stmt, 6, value.getFolderId());
    stmt.bindLong(7, value.getSequence());
    stmt.bindLong(8, value.getSequenceFolder());
  }

  @Override
  public long insert(AffirmationRowModel model) {
    __db.beginTransaction();
    try {
      // Returns SQLite's internal rowid, not the string id column.
      long _result = __insertionAdapterOfAffirmationRowModel.insertAndReturnId(model);
      // Without this, the endTransaction in finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(AffirmationRowModel model) {
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 0 when no row has the model's id, 1 otherwise.
      int _total = __updateAdapterOfAffirmationRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(AffirmationRowModel model) {
    __db.beginTransaction();
    try {
      // A model whose id is not in the table deletes nothing and raises no error.
      __deletionAdapterOfAffirmationRowModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSequence(String id, int sequence) {
    // Acquired before the transaction and released in finally so the shared statement is free for
    // the next call even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSequence.acquire();
    __db.beginTransaction();
    try {
      // Slot 1 is the new sequence and slot 2 the id, in the order of the SQL.
      _stmt.bindLong(1, sequence);
      __bindString(_stmt, 2, id);
      // An unknown id changes zero rows without error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSequence.release(_stmt);
    }
  }

  @Override
  public void deleteByFolder(String folderId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFolder.acquire();
    __db.beginTransaction();
    try {
      // A null folderId binds NULL, and folderId = NULL matches no row, so nothing is deleted.
      __bindString(_stmt, 1, folderId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByFolder.release(_stmt);
    }
  }

  @Override
  public List<AffirmationRowModel> getAllActiveList() {
    final String _sql = "SELECT * FROM affirmationList WHERE isActive = 1 ORDER BY sequence";
    // The second argument is the parameter count; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __queryList(_statement);
  }

  @Override
  public List<AffirmationRowModel> getFolderList(String folderId) {
    final String _sql = "SELECT * FROM affirmationList WHERE folderId = ? ORDER BY sequenceFolder";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, folderId);
    return __queryList(_statement);
  }

  @Override
  public AffirmationRowModel getDetail(String id) {
    final String _sql = "SELECT * FROM affirmationList WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, id);
    // id is the primary key, so at most one row comes back.
    final List<AffirmationRowModel> _list = __queryList(_statement);
    // No row gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public int getFolderListCount(String folderId) {
    final String _sql = "SELECT COUNT(*) FROM affirmationList WHERE folderId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null folderId matches no rows and gives 0.
    __bindString(_statement, 1, folderId);
    return __queryInt(_statement);
  }

  @Override
  public int getFolderListActiveCount() {
    final String _sql = "SELECT COUNT(*) FROM affirmationList WHERE isActive = 1";
    return __queryInt(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public int getAllCount() {
    final String _sql = "SELECT COUNT(*) FROM affirmationList";
    return __queryInt(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public String getRandomId() {
    final String _sql = "SELECT id FROM affirmationList ORDER BY RANDOM() LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // An empty table gives null.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      // Returns the query object to Room's pool, so it must not be used after this.
      _statement.release();
    }
  }

  private int __queryInt(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) always yields one row; the 0 only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<AffirmationRowModel> __queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once before the loop; a column missing from the result
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfQuoteText = _cursor.getColumnIndexOrThrow("quoteText");
      final int _cursorIndexOfImageUrl = _cursor.getColumnIndexOrThrow("imageUrl");
      final int _cursorIndexOfVoiceUrl = _cursor.getColumnIndexOrThrow("voiceUrl");
      final int _cursorIndexOfIsActive = _cursor.getColumnIndexOrThrow("isActive");
      final int _cursorIndexOfFolderId = _cursor.getColumnIndexOrThrow("folderId");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      final int _cursorIndexOfSequenceFolder = _cursor.getColumnIndexOrThrow("sequenceFolder");
      // getCount only sizes the list; row order is the query's ORDER BY.
      final List<AffirmationRowModel> _result = new ArrayList<AffirmationRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AffirmationRowModel _item = new AffirmationRowModel();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setQuoteText(_cursor.getString(_cursorIndexOfQuoteText));
        _item.setImageUrl(_cursor.getString(_cursorIndexOfImageUrl));
        _item.setVoiceUrl(_cursor.getString(_cursorIndexOfVoiceUrl));
        // Any nonzero stored value reads as true.
        _item.setActive(_cursor.getInt(_cursorIndexOfIsActive) != 0);
        _item.setFolderId(_cursor.getString(_cursorIndexOfFolderId));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
        _item.setSequenceFolder(_cursor.getInt(_cursorIndexOfSequenceFolder));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
