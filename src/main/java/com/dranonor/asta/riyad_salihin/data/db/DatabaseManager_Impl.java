/*
 * Implements the Room database over three tables: chapters, hadith details and search history.
 * Room calls createOpenHelper, whose RoomOpenHelper delegate creates the tables in a new file and
 * checks each table against its expected columns. On open, the delegate hands the connection to
 * the invalidation tracker and then to the registered callbacks. createInvalidationTracker lists
 * the same three tables, so observers learn of writes to them, and clearAllTables empties all
 * three in one transaction. Each DAO accessor builds its implementation on first use and caches it
 * in a volatile field that every caller shares.
 */
package com.dranonor.asta.riyad_salihin.data.db;

import app.data.dao.ChapterDao;
import app.data.dao.ChapterDaoImpl;
import app.data.dao.FavouriteDao;
import app.data.dao.FavouriteDaoImpl;
import app.data.dao.HadithDao;
import app.data.dao.HadithDaoImpl;
import app.data.dao.SearchDao;
import app.data.dao.SearchDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DatabaseManager_Impl extends DatabaseManager {
  // Volatile so that the unlocked null check in chapterDao sees a fully built instance written by
  // another thread. The same holds for the three fields below.
  private volatile ChapterDao chapterDaoInstance;

  private volatile HadithDao detailDaoInstance;

  private volatile FavouriteDao favouriteDaoInstance;

  private volatile SearchDao searchDaoInstance;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 1. The two strings after the delegate are the identity
    // hash and the legacy hash, which RoomOpenHelper compares with the value stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // chapter_id is a plain INTEGER primary key without AUTOINCREMENT, so ids come from the
        // inserted data. Every other column is nullable TEXT, the downloaded flag included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hadith_chapter_table` (`chapter_id` INTEGER NOT NULL, `chapter_serial_title` TEXT, `chapter_title_en` TEXT, `chapter_title_ar` TEXT, `chapter_description` TEXT, `chapter_is_downloaded` TEXT, PRIMARY KEY(`chapter_id`))");
        // hadith_chapter_id is NOT NULL but has no foreign key to hadith_chapter_table. A detail
        // row may therefore name a chapter id with no matching row, and deleting chapters leaves
        // their detail rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hadith_detail_table` (`hadith_id` INTEGER NOT NULL, `hadith_chapter_id` INTEGER NOT NULL, `hadith_narrated_ar` TEXT, `hadith_ar` TEXT, `hadith_narrated_en` TEXT, `hadith_en` TEXT, `hadith_reference` TEXT, `hadith_favourite` TEXT, PRIMARY KEY(`hadith_id`))");
        // AUTOINCREMENT makes SQLite assign search_id, and the ids of deleted rows are not handed
        // out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hadith_search_table` (`search_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `search_text` TEXT, `search_modified_date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here is the same string passed as the identity hash below, so a database
        // created by this code passes the identity check on later opens. INSERT OR REPLACE keeps
        // the table to a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f684d789b4b62f0b9f77e8ba5eaf51d1')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays. Callbacks hear of the
        // destructive migration after the drops.
        _db.execSQL("DROP TABLE IF EXISTS `hadith_chapter_table`");
        _db.execSQL("DROP TABLE IF EXISTS `hadith_detail_table`");
        _db.execSQL("DROP TABLE IF EXISTS `hadith_search_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the registered callbacks in list order after a new database has been created.
        // Nothing runs when the list is null.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before internalInitInvalidationTracker so that invalidation tracking is
        // set up on this connection.
        mDatabase = _db;
        // The tracker is set up before the callbacks' onOpen, so callbacks run on a connection
        // whose tracking is already in place.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step. onPostMigrate has nothing to
        // restore because no FTS tables are declared here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file, stopping at the first table that differs. In each Column, true with 1 means
        // NOT NULL and first primary-key column. False with 0 means nullable and not part of the
        // key, and null means no default value is expected.
        final HashMap<String, TableInfo.Column> _columnsHadithChapterTable = new HashMap<String, TableInfo.Column>(6);
        _columnsHadithChapterTable.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithChapterTable.put("chapter_serial_title", new TableInfo.Column("chapter_serial_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithChapterTable.put("chapter_title_en", new TableInfo.Column("chapter_title_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithChapterTable.put("chapter_title_ar", new TableInfo.Column("chapter_title_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithChapterTable.put("chapter_description", new TableInfo.Column("chapter_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithChapterTable.put("chapter_is_downloaded", new TableInfo.Column("chapter_is_downloaded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on this table, and the same holds for the other
        // two tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHadithChapterTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHadithChapterTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHadithChapterTable = new TableInfo("hadith_chapter_table", _columnsHadithChapterTable, _foreignKeysHadithChapterTable, _indicesHadithChapterTable);
        final TableInfo _existingHadithChapterTable = TableInfo.read(_db, "hadith_chapter_table");
        // A false result carries both shapes in its message. RoomOpenHelper turns it into an
        // IllegalStateException, so opening fails when the chapter table differs.
        if (! _infoHadithChapterTable.equals(_existingHadithChapterTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hadith_chapter_table(com.dranonor.asta.riyad_salihin.data.model.ChapterObject).\n"
                  + " Expected:\n" + _infoHadithChapterTable + "\n"
                  + " Found:\n" + _existingHadithChapterTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHadithDetailTable = new HashMap<String, TableInfo.Column>(8);
        _columnsHadithDetailTable.put("hadith_id", new TableInfo.Column("hadith_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // This column is NOT NULL but not a key column (position 0), matching the CREATE statement
        // above. The two must change together, or validation fails on newly created files.
        _columnsHadithDetailTable.put("hadith_chapter_id", new TableInfo.Column("hadith_chapter_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_narrated_ar", new TableInfo.Column("hadith_narrated_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_ar", new TableInfo.Column("hadith_ar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_narrated_en", new TableInfo.Column("hadith_narrated_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_en", new TableInfo.Column("hadith_en", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_reference", new TableInfo.Column("hadith_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithDetailTable.put("hadith_favourite", new TableInfo.Column("hadith_favourite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHadithDetailTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHadithDetailTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHadithDetailTable = new TableInfo("hadith_detail_table", _columnsHadithDetailTable, _foreignKeysHadithDetailTable, _indicesHadithDetailTable);
        final TableInfo _existingHadithDetailTable = TableInfo.read(_db, "hadith_detail_table");
        if (! _infoHadithDetailTable.equals(_existingHadithDetailTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hadith_detail_table(com.dranonor.asta.riyad_salihin.data.model.HadithObject).\n"
                  + " Expected:\n" + _infoHadithDetailTable + "\n"
                  + " Found:\n" + _existingHadithDetailTable);
        }
        final HashMap<String, TableInfo.Column> _columnsHadithSearchTable = new HashMap<String, TableInfo.Column>(3);
        _columnsHadithSearchTable.put("search_id", new TableInfo.Column("search_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithSearchTable.put("search_text", new TableInfo.Column("search_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHadithSearchTable.put("search_modified_date", new TableInfo.Column("search_modified_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHadithSearchTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHadithSearchTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHadithSearchTable = new TableInfo("hadith_search_table", _columnsHadithSearchTable, _foreignKeysHadithSearchTable, _indicesHadithSearchTable);
        final TableInfo _existingHadithSearchTable = TableInfo.read(_db, "hadith_search_table");
        if (! _infoHadithSearchTable.equals(_existingHadithSearchTable)) {
          return new RoomOpenHelper.ValidationResult(false, "hadith_search_table(com.dranonor.asta.riyad_salihin.data.model.SearchObject).\n"
                  + " Expected:\n" + _infoHadithSearchTable + "\n"
                  + " Found:\n" + _existingHadithSearchTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f684d789b4b62f0b9f77e8ba5eaf51d1", "649ddba0bdbbafdd2385d4f303a107b0");
    // The RoomOpenHelper is installed as the SQLite callback, so creating, upgrading and opening
    // the named file all pass through the delegate above. The factory taken from the configuration
    // decides which helper class is used.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so the tracker watches exactly the three tables
    // named. A new table left off this list would not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "hadith_chapter_table","hadith_detail_table","hadith_search_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so a failure leaves all the tables as they were.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `hadith_chapter_table`");
      _db.execSQL("DELETE FROM `hadith_detail_table`");
      _db.execSQL("DELETE FROM `hadith_search_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so a failed delete is rolled back. The checkpoint and
      // VACUUM still follow in that case.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main file. The cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, since SQLite refuses to run it inside
      // one. When it runs, it rebuilds the file to release the space freed by the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports, so Room can
    // check them against the converters given to the database builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(HadithDao.class, HadithDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(FavouriteDao.class, FavouriteDaoImpl.getRequiredClasses());
    _typeConvertersMap.put(SearchDao.class, SearchDaoImpl.getRequiredClasses());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for schema version 1, so the list is empty.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  // Double-checked locking: once the DAO exists, the first read needs no lock. Inside the lock the
  // field is checked again, so two racing threads still build only one ChapterDaoImpl. The other
  // three accessors follow the same pattern.
  @Override
  public ChapterDao chapterDao() {
    if (chapterDaoInstance != null) {
      return chapterDaoInstance;
    } else {
      synchronized(this) {
        if(chapterDaoInstance == null) {
          chapterDaoInstance = new ChapterDaoImpl(this);
        }
        return chapterDaoInstance;
      }
    }
  }

  @Override
  public HadithDao detailDao() {
    if (detailDaoInstance != null) {
      return detailDaoInstance;
    } else {
      synchronized(this) {
        if(detailDaoInstance == null) {
          detailDaoInstance = new HadithDaoImpl(this);
        }
        return detailDaoInstance;
      }
    }
  }

  @Override
  public FavouriteDao favouriteDao() {
    if (favouriteDaoInstance != null) {
      return favouriteDaoInstance;
    } else {
      synchronized(this) {
        if(favouriteDaoInstance == null) {
          favouriteDaoInstance = new FavouriteDaoImpl(this);
        }
        return favouriteDaoInstance;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    if (searchDaoInstance != null) {
      return searchDaoInstance;
    } else {
      synchronized(this) {
        if(searchDaoInstance == null) {
          searchDaoInstance = new SearchDaoImpl(this);
        }
        return searchDaoInstance;
      }
    }
  }
}
