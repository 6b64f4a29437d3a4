/*
 * Supplies the concrete AppDatabase that Room instantiates. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops and checks the two tables, and Room's open path
 * drives it through creating or migrating, validating and opening. createInvalidationTracker names
 * the tables whose changes trigger live queries such as the DAO's paging LiveData. clearAllTables
 * empties both tables, and searchHistoryDao builds one DAO per database instance on first use.
 */
package xm.xxg.http.room.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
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

import xm.xxg.http.room.dao.search.SearchHistoryDao;
import xm.xxg.http.room.dao.search.SearchHistoryDao_Impl;

/**
 * The CREATE statements in createAllTables(), the expected TableInfo in onValidateSchema() and the Delegate version describe
 * one schema and must change together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // volatile so the unlocked read in searchHistoryDao() sees a fully built DAO.
  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 3 matches version = 3 on AppDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `test_room` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageUserId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`content` TEXT, `searchType` TEXT, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storageUserId` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_content_searchType_storageUserId` ON `search_history` (`content`, `searchType`, `storageUserId`)");
        // room_master_table keeps the schema identity hash. On later opens RoomOpenHelper compares
        // it with the first hash passed to its constructor to detect a schema change made without
        // a version change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6b1d8f2a4c3e5a7190de2f4b8c6a1e37')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called on the destructive fallback path. Tables are dropped first, then each callback's
        // onDestructiveMigration runs on the emptied database.
        _db.execSQL("DROP TABLE IF EXISTS `test_room`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
        // mCallbacks may be null, so every loop over it is guarded.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after createAllTables on a new file, so AppDatabase's onCreate log appears
        // once per install.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and the callbacks are
        // called, so both see it already set.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any Migration and removes Room's FTS sync triggers, so migrations operate on
        // tables without them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema. It must match the CREATE statements in createAllTables() exactly, including
        // nullability, key position and the unique index, or this returns false with the Expected
        // and Found text.
        final HashMap<String, TableInfo.Column> _columnsTestRoom = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, notNull and primary-key position, where 1 means first
        // key column and 0 means not part of the key, followed by the default value.
        _columnsTestRoom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTestRoom.put("storageUserId", new TableInfo.Column("storageUserId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestRoom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestRoom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestRoom = new TableInfo("test_room", _columnsTestRoom, _foreignKeysTestRoom, _indicesTestRoom);
        // TableInfo.read inspects the live file, so this compares what was declared against what
        // the migrations or createAllTables actually produced.
        final TableInfo _existingTestRoom = TableInfo.read(_db, "test_room");
        // A test_room mismatch returns here, before search_history is examined.
        if (! _infoTestRoom.equals(_existingTestRoom)) {
          return new RoomOpenHelper.ValidationResult(false, "test_room(xm.xxg.http.room.entity.TestRoomEntity).\n"
                  + " Expected:\n" + _infoTestRoom + "\n"
                  + " Found:\n" + _existingTestRoom);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("searchType", new TableInfo.Column("searchType", "TEXT", false, 0, null, 1));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSearchHistory.put("storageUserId", new TableInfo.Column("storageUserId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(1);
        // Unique over (content, searchType, storageUserId), all ascending. This index is what lets the REPLACE
        // insert overwrite a matching search. SQLite treats NULLs as distinct here, so rows with
        // null content never collide.
        _indicesSearchHistory.add(new TableInfo.Index("index_search_history_content_searchType_storageUserId", true, Arrays.asList("content","searchType","storageUserId"), Arrays.asList("ASC","ASC","ASC")));
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history(xm.xxg.http.room.entity.SearchHistoryLocalEntity).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // Both tables matched, so Room goes on to open the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6b1d8f2a4c3e5a7190de2f4b8c6a1e37", "db2a966bd75f948785bb8e619f47674d");
    // configuration.name carries DB_NAME from the builder, so this helper opens the room_db file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty maps because this schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables listed here can be observed. createLiveData in the DAO depends on search_history
    // being among them.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "test_room","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because deleting and vacuuming block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `test_room`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint writes the WAL back into the main file before VACUUM shrinks it. VACUUM
      // cannot run inside a transaction, so it is skipped if the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(
          @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations; versions move only through the manual migrations in AppDatabase.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO to the converters it needs, here an empty list.
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SearchHistoryDao searchHistoryDao() {
    // Fast path without a lock once the DAO exists.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      // Locks on this database instance, so two databases build their own DAOs independently.
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
