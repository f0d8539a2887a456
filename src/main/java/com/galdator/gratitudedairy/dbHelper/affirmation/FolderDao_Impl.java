/*
 * Runs the FolderDao queries against a RoomDatabase. Entity writes use adapters whose SQL lists
 * the six columns in one order, and __bindColumns binds a model to slots 1 to 6, with the update
 * adapter adding the id as slot 7. updateSequence reuses a shared statement acquired and released
 * around its transaction. Every read, including the joined count query, goes through __queryList
 * except the plain count, and single-row reads take the first list element or null.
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
 * Room DAO for `folderList`. Every write runs inside its own transaction; every read closes its
 * cursor and releases its statement.
 */
public final class FolderDao_Impl implements FolderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FolderRowModel> __insertionAdapterOfFolderRowModel;

  private final EntityDeletionOrUpdateAdapter<FolderRowModel> __deletionAdapterOfFolderRowModel;

  private final EntityDeletionOrUpdateAdapter<FolderRowModel> __updateAdapterOfFolderRowModel;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSequence;

  public FolderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFolderRowModel = new EntityInsertionAdapter<FolderRowModel>(__db) {
      @Override
      public String createQuery() {
        // counts is a stored column, so insert writes whatever the model holds;
        // getActiveListWithCount computes it fresh instead.
        return "INSERT OR ABORT INTO `folderList`(`id`,`name`,`imageType`,`colorCode`,`counts`,`sequence`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderRowModel value) {
        __bindColumns(stmt, value);
      }
    };
    this.__deletionAdapterOfFolderRowModel = new EntityDeletionOrUpdateAdapter<FolderRowModel>(__db) {
      @Override
      public String createQuery() {
        // Only the primary key is bound for a delete.
        return "DELETE FROM `folderList` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderRowModel value) {
        __bindString(stmt, 1, value.getId());
      }
    };
    this.__updateAdapterOfFolderRowModel = new EntityDeletionOrUpdateAdapter<FolderRowModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and roll back the update's transaction.
        return "UPDATE OR ABORT `folderList` SET `id` = ?,`name` = ?,`imageType` = ?,`colorCode` = ?,`counts` = ?,`sequence` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FolderRowModel value) {
        __bindColumns(stmt, value);
        // Slot 7 is the WHERE id, after the six column slots.
        __bindString(stmt, 7, value.getId());
      }
    };
    this.__preparedStmtOfUpdateSequence = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE folderList SET sequence = ? WHERE id = ?";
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
   * Order must match the column lists of both the insert and the update SQL.
   */
  private static void __bindColumns(SupportSQLiteStatement stmt, FolderRowModel value) {
    __bindString(stmt, 1, value.getId());
    __bindString(stmt, 2, value.getName());
    __bindString(stmt, 3, value.getImageType());
    __bindString(stmt, 4, value.getColorCode());
    stmt.bindLong(5, value.getCounts());
    stmt.bindLong(6, value.getSequence());
  }

  @Override
  public long insert(FolderRowModel model) {
    __db.beginTransaction();
    try {
      // Returns SQLite's internal rowid, not the string id column.
      long _result = __insertionAdapterOfFolderRowModel.insertAndReturnId(model);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(FolderRowModel model) {
    __db.beginTransaction();
    try {
      // Returns 0 when no folder has the model's id, 1 otherwise.
      int _total = __updateAdapterOfFolderRowModel.handle(model);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(FolderRowModel model) {
    __db.beginTransaction();
    try {
      // Deleting a folder does not touch its affirmations; AffirmationDao.deleteByFolder removes
      // those.
      __deletionAdapterOfFolderRowModel.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSequence(String id, int sequence) {
    // Released in finally so the shared statement is free for the next call even if the update
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSequence.acquire();
    __db.beginTransaction();
    try {
      _stmt.bindLong(1, sequence);
      __bindString(_stmt, 2, id);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSequence.release(_stmt);
    }
  }

  @Override
  public int getFolderListCount() {
    final String _sql = "SELECT COUNT(*) FROM folderList";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // COUNT(*) always yields one row; the 0 only covers an empty cursor.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public FolderRowModel getDefault() {
    final String _sql = "SELECT * FROM folderList ORDER BY sequence LIMIT 1";
    final List<FolderRowModel> _list = __queryList(RoomSQLiteQuery.acquire(_sql, 0));
    // No folders gives null, so a caller picking a default must handle that case.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public FolderRowModel getDetail(String id) {
    final String _sql = "SELECT * FROM folderList WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    __bindString(_statement, 1, id);
    final List<FolderRowModel> _list = __queryList(_statement);
    // id is the primary key, so at most one row comes back.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public List<FolderRowModel> getAll() {
    final String _sql = "SELECT * FROM folderList ORDER BY sequence";
    return __queryList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  @Override
  public List<FolderRowModel> getActiveListWithCount() {
    // Each selected column keeps the entity's name, and the subquery is aliased as counts, so
    // __queryList's lookups by name succeed; dropping a column or the alias makes
    // getColumnIndexOrThrow throw.
    final String _sql = "SELECT folderList.id, folderList.name, folderList.imageType, folderList.colorCode, (SELECT COUNT(*) FROM affirmationList WHERE affirmationList.folderId = folderList.id) AS counts, folderList.sequence FROM folderList ORDER BY folderList.sequence";
    return __queryList(RoomSQLiteQuery.acquire(_sql, 0));
  }

  private List<FolderRowModel> __queryList(RoomSQLiteQuery _statement) {
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are looked up by name once before the loop; a column missing from the result
      // throws IllegalArgumentException.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfImageType = _cursor.getColumnIndexOrThrow("imageType");
      final int _cursorIndexOfColorCode = _cursor.getColumnIndexOrThrow("colorCode");
      final int _cursorIndexOfCounts = _cursor.getColumnIndexOrThrow("counts");
      final int _cursorIndexOfSequence = _cursor.getColumnIndexOrThrow("sequence");
      // getCount only sizes the list; row order is the query's ORDER BY.
      final List<FolderRowModel> _result = new ArrayList<FolderRowModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FolderRowModel _item = new FolderRowModel();
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setImageType(_cursor.getString(_cursorIndexOfImageType));
        _item.setColorCode(_cursor.getString(_cursorIndexOfColorCode));
        _item.setCounts(_cursor.getInt(_cursorIndexOfCounts));
        _item.setSequence(_cursor.getInt(_cursorIndexOfSequence));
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
