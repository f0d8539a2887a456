/*
 * Implements AppDataBase for Room. createOpenHelper supplies the SQLite callbacks that create the
 * four tables, drop them and check their shape. createInvalidationTracker registers the same
 * tables for change tracking. clearAllTables empties all four in one transaction and then compacts
 * the file. Each DAO accessor builds its DAO once, passing this database, and hands back that
 * shared object afterwards.
 */
package com.galdator.gratitudedairy.dbHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationDao;
import com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationDao_Impl;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderDao;
import com.galdator.gratitudedairy.dbHelper.affirmation.FolderDao_Impl;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeDao;
import com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeDao_Impl;
import com.galdator.gratitudedairy.dbHelper.image.ImageDao;
import com.galdator.gratitudedairy.dbHelper.image.ImageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO, null until its accessor first runs. It is volatile so that the unlocked null check
   * in the accessor sees a DAO fully built by another thread. The three fields below work the same
   * way.
   */
  private volatile ImageDao _imageDao;

  private volatile GratitudeDao _gratitudeDao;

  private volatile FolderDao _folderDao;

  private volatile AffirmationDao _affirmationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(2) carries schema version 2. RoomOpenHelper weighs it, together with the two hash
    // strings passed at the end, against what the file records to decide whether to create,
    // migrate or just open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses a TEXT primary key declared NOT NULL. Columns without NOT NULL accept
        // nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `imagetable` (`id` TEXT NOT NULL, `gratitude_id` TEXT, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `gratitude` (`gratitude_id` TEXT NOT NULL, `gratitudeName` TEXT, `description` TEXT, `color` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`gratitude_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `folderList` (`id` TEXT NOT NULL, `name` TEXT, `imageType` TEXT, `colorCode` TEXT, `counts` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `affirmationList` (`id` TEXT NOT NULL, `quoteText` TEXT, `imageUrl` TEXT, `voiceUrl` TEXT, `isActive` INTEGER NOT NULL, `folderId` TEXT, `sequence` INTEGER NOT NULL, `sequenceFolder` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // room_master_table stores the identity hash in one fixed row. On later opens Room
        // compares that row with the hash given to RoomOpenHelper, and a mismatch stops the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"467cb571844155651ff1275706d7d7ba\")");
      }

      // Drops the four entity tables but leaves room_master_table. Room calls this before
      // createAllTables when it rebuilds the file from scratch.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `imagetable`");
        _db.execSQL("DROP TABLE IF EXISTS `gratitude`");
        _db.execSQL("DROP TABLE IF EXISTS `folderList`");
        _db.execSQL("DROP TABLE IF EXISTS `affirmationList`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The loop does nothing unless the builder registered callbacks, and the builder in
        // AppDataBase registers none.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up, because the tracker installs its
        // bookkeeping on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected TableInfo and compares it
      // with the schema read from the file. Any difference in column name, type, NOT NULL flag or
      // primary-key position throws, naming the table and printing both versions.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsImagetable = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null and primary-key position. Here "id" is NOT NULL
        // and first in the key. A position of 0, as in the next lines, means the column is not
        // part of the key.
        _columnsImagetable.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsImagetable.put("gratitude_id", new TableInfo.Column("gratitude_id", "TEXT", false, 0));
        _columnsImagetable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImagetable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImagetable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImagetable = new TableInfo("imagetable", _columnsImagetable, _foreignKeysImagetable, _indicesImagetable);
        // Reads the table's actual columns from the database. A table the migration never created
        // reads back with no columns and so fails the comparison.
        final TableInfo _existingImagetable = TableInfo.read(_db, "imagetable");
        if (! _infoImagetable.equals(_existingImagetable)) {
          throw new IllegalStateException("Migration didn't properly handle imagetable(com.galdator.gratitudedairy.dbHelper.image.ImageModel).\n"
                  + " Expected:\n" + _infoImagetable + "\n"
                  + " Found:\n" + _existingImagetable);
        }
        final HashMap<String, TableInfo.Column> _columnsGratitude = new HashMap<String, TableInfo.Column>(5);
        _columnsGratitude.put("gratitude_id", new TableInfo.Column("gratitude_id", "TEXT", true, 1));
        _columnsGratitude.put("gratitudeName", new TableInfo.Column("gratitudeName", "TEXT", false, 0));
        _columnsGratitude.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsGratitude.put("color", new TableInfo.Column("color", "TEXT", false, 0));
        // date is NOT NULL though it is not the key. A migration that adds it with ALTER TABLE
        // must therefore also give it a default, or SQLite rejects the change.
        _columnsGratitude.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGratitude = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGratitude = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGratitude = new TableInfo("gratitude", _columnsGratitude, _foreignKeysGratitude, _indicesGratitude);
        final TableInfo _existingGratitude = TableInfo.read(_db, "gratitude");
        if (! _infoGratitude.equals(_existingGratitude)) {
          throw new IllegalStateException("Migration didn't properly handle gratitude(com.galdator.gratitudedairy.dbHelper.gratitude.GratitudeModel).\n"
                  + " Expected:\n" + _infoGratitude + "\n"
                  + " Found:\n" + _existingGratitude);
        }
        final HashMap<String, TableInfo.Column> _columnsFolderList = new HashMap<String, TableInfo.Column>(6);
        _columnsFolderList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFolderList.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFolderList.put("imageType", new TableInfo.Column("imageType", "TEXT", false, 0));
        _columnsFolderList.put("colorCode", new TableInfo.Column("colorCode", "TEXT", false, 0));
        // counts and sequence must both be NOT NULL INTEGER columns in a migrated folderList.
        _columnsFolderList.put("counts", new TableInfo.Column("counts", "INTEGER", true, 0));
        _columnsFolderList.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolderList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolderList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolderList = new TableInfo("folderList", _columnsFolderList, _foreignKeysFolderList, _indicesFolderList);
        final TableInfo _existingFolderList = TableInfo.read(_db, "folderList");
        if (! _infoFolderList.equals(_existingFolderList)) {
          throw new IllegalStateException("Migration didn't properly handle folderList(com.galdator.gratitudedairy.dbHelper.affirmation.FolderRowModel).\n"
                  + " Expected:\n" + _infoFolderList + "\n"
                  + " Found:\n" + _existingFolderList);
        }
        final HashMap<String, TableInfo.Column> _columnsAffirmationList = new HashMap<String, TableInfo.Column>(8);
        _columnsAffirmationList.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsAffirmationList.put("quoteText", new TableInfo.Column("quoteText", "TEXT", false, 0));
        _columnsAffirmationList.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsAffirmationList.put("voiceUrl", new TableInfo.Column("voiceUrl", "TEXT", false, 0));
        // affirmationList has three NOT NULL INTEGER columns: isActive, sequence and
        // sequenceFolder. A migration must create all three that way for the check to pass.
        _columnsAffirmationList.put("isActive", new TableInfo.Column("isActive", "INTEGER", true, 0));
        _columnsAffirmationList.put("folderId", new TableInfo.Column("folderId", "TEXT", false, 0));
        _columnsAffirmationList.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 0));
        _columnsAffirmationList.put("sequenceFolder", new TableInfo.Column("sequenceFolder", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAffirmationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAffirmationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAffirmationList = new TableInfo("affirmationList", _columnsAffirmationList, _foreignKeysAffirmationList, _indicesAffirmationList);
        final TableInfo _existingAffirmationList = TableInfo.read(_db, "affirmationList");
        if (! _infoAffirmationList.equals(_existingAffirmationList)) {
          throw new IllegalStateException("Migration didn't properly handle affirmationList(com.galdator.gratitudedairy.dbHelper.affirmation.AffirmationRowModel).\n"
                  + " Expected:\n" + _infoAffirmationList + "\n"
                  + " Found:\n" + _existingAffirmationList);
        }
      }
    }, "467cb571844155651ff1275706d7d7ba", "e30ee1fa0205e1f4ea70139b834d805d");
    // The file name comes from the configuration, which is "gratitude.db" as set in AppDataBase's
    // builder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration. The builder in AppDataBase sets none, so
    // Room's default SQLite helper is used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the entity table names so that observers of query results are told
    // when the tables change.
    return new InvalidationTracker(this, "imagetable","gratitude","folderList","affirmationList");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `imagetable`");
      _db.execSQL("DELETE FROM `gratitude`");
      _db.execSQL("DELETE FROM `folderList`");
      _db.execSQL("DELETE FROM `affirmationList`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so that an exception rolls the deletes back instead of leaving the
      // transaction open.
      super.endTransaction();
      // Pushes write-ahead-log pages into the main file before compaction. The cursor is closed at
      // once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open,
      // compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ImageDao imageDao() {
    // The fast path returns the cached DAO without taking the lock.
    if (_imageDao != null) {
      return _imageDao;
    } else {
      // The second null check under the lock stops two threads that both saw null from each
      // building a DAO.
      synchronized(this) {
        if(_imageDao == null) {
          _imageDao = new ImageDao_Impl(this);
        }
        return _imageDao;
      }
    }
  }

  @Override
  public GratitudeDao gratitudeDao() {
    if (_gratitudeDao != null) {
      return _gratitudeDao;
    } else {
      synchronized(this) {
        if(_gratitudeDao == null) {
          _gratitudeDao = new GratitudeDao_Impl(this);
        }
        return _gratitudeDao;
      }
    }
  }

  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  @Override
  public AffirmationDao affirmationDao() {
    if (_affirmationDao != null) {
      return _affirmationDao;
    } else {
      synchronized(this) {
        if(_affirmationDao == null) {
          _affirmationDao = new AffirmationDao_Impl(this);
        }
        return _affirmationDao;
      }
    }
  }
}
