/*
 * Carries out the search-history reads and writes on top of one RoomDatabase. The constructor
 * builds an insertion adapter, a deletion adapter and two reusable delete statements, and the
 * interface methods only bind values into them and run them. Writes bind their values and execute
 * between begin and end of a transaction. The two paging reads bind limit and offset into a pooled
 * RoomSQLiteQuery and map each cursor row onto a SearchHistoryLocalEntity. The live read runs
 * again whenever the search_history table is reported changed, while the sync read runs once on
 * the calling thread.
 */
package xm.xxg.http.room.dao.search;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import xm.xxg.http.room.entity.SearchHistoryLocalEntity;

/**
 * Every write sits between __db.beginTransaction() and __db.endTransaction(), with endTransaction() in a finally block, so it runs even
 * when the statement throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  // The database that every adapter and statement in this class is bound to. It is set once by the
  // constructor.
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<SearchHistoryLocalEntity> __insertionAdapterOfSearchHistoryLocalEntity;

  public final EntityDeletionOrUpdateAdapter<SearchHistoryLocalEntity> __deletionAdapterOfSearchHistoryLocalEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Values go in the column order content, searchType, time, id, storageUserId, so bind() below
    // must use indexes 1 to 5 in that same order.
    this.__insertionAdapterOfSearchHistoryLocalEntity = new EntityInsertionAdapter<SearchHistoryLocalEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next AUTOINCREMENT id. An
        // entity with id 7 keeps 7, and OR REPLACE then overwrites row 7 or any row that clashes
        // on the unique index.
        return "INSERT OR REPLACE INTO `search_history` (`content`,`searchType`,`time`,`id`,`storageUserId`) VALUES (?,?,?,nullif(?, 0),?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryLocalEntity value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        if (value.getSearchType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchType());
        }
        stmt.bindLong(3, value.getTime());
        // An unsaved entity reaches the query here with id 0 and gets a fresh id through the
        // nullif.
        stmt.bindLong(4, value.getId());
        // A null storageUserId is stored as NULL. Because NULLs are distinct in the unique index,
        // searches saved without a user never replace each other.
        if (value.storageUserId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.storageUserId);
        }
      }
    };
    // The delete matches on id alone, so the entity passed in only needs the right id; its other
    // fields are not read.
    this.__deletionAdapterOfSearchHistoryLocalEntity = new EntityDeletionOrUpdateAdapter<SearchHistoryLocalEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `search_history` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SearchHistoryLocalEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Each SharedSQLiteStatement keeps one compiled statement for reuse across calls. Every
    // acquire() must be paired with release() before the next caller can reuse it.
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM search_history WHERE storageUserId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        final String _query = "DELETE FROM search_history ";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SearchHistoryLocalEntity entity) {
    // Room rejects this blocking call when it is made inside a suspending (coroutine) transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchHistoryLocalEntity.insert(entity);
      // The write commits only if this line is reached. If insert() throws, endTransaction() runs
      // without it and the insert is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SearchHistoryLocalEntity entity) {
    int _result = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() returns the number of rows deleted: 1 when a row with the entity's id exists, 0
      // otherwise.
      _result +=__deletionAdapterOfSearchHistoryLocalEntity.handle(entity);
      __db.setTransactionSuccessful();
      // The return value is computed before the finally block ends the transaction, so the caller
      // gets the count only after the commit.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // Binding null makes the WHERE clause compare storageUserId = NULL, which SQL never treats as
    // true, so a null userId deletes no rows.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // release(_stmt) runs after endTransaction() in the same finally, so it runs whether or not execution throws.
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of search_history for all users, unlike deleteByUserId.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SearchHistoryLocalEntity>> getHistoryPageLive(final String userId,
      final int pageIndex, final int pageSize) {
    // userId is argument 1, then limit (pageSize) is argument 2 and offset (pageIndex * pageSize)
    // arguments 3 and 4. pageIndex is a page number from 0; pageIndex 2 with pageSize 10 returns
    // the 21st to 30th newest rows.
    final String _sql = "SELECT * FROM search_history WHERE storageUserId = ? ORDER BY  time DESC limit ? offset ? * ? ";
    // 4 is the count of ? placeholders in _sql, and the acquired query must have exactly that many
    // bindings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    // createLiveData watches search_history and runs call() again after each change to that table.
    // false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_history"}, false, new Callable<List<SearchHistoryLocalEntity>>() {
      @Override
      public List<SearchHistoryLocalEntity> call() throws Exception {
        // Every recomputation reuses this same _statement with its bound arguments, so it cannot
        // be released after the first run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name on each run, so their order in the table does not
          // matter. A column missing from the cursor throws instead of returning -1.
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStorageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUserId");
          // Sized to the row count, which is at most pageSize because of the limit.
          final List<SearchHistoryLocalEntity> _result = new ArrayList<SearchHistoryLocalEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpStorageUserId;
            if (_cursor.isNull(_cursorIndexOfStorageUserId)) {
              _tmpStorageUserId = null;
            } else {
              _tmpStorageUserId = _cursor.getString(_cursorIndexOfStorageUserId);
            }
            // storageUserId goes in through the constructor; the other fields are set afterwards
            // through setters.
            final SearchHistoryLocalEntity _item = new SearchHistoryLocalEntity(_tmpStorageUserId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final String _tmpSearchType;
            if (_cursor.isNull(_cursorIndexOfSearchType)) {
              _tmpSearchType = null;
            } else {
              _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
            }
            _item.setSearchType(_tmpSearchType);
            _item.setTime(_cursor.getLong(_cursorIndexOfTime));
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            // Rows are added in cursor order, so the first element is the newest search by time.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query only when the Callable itself is garbage collected, because
        // call() may run again until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<SearchHistoryLocalEntity> getHistoryPageSync(final int pageIndex, final int pageSize) {
    // Unlike the live query, this one has no storageUserId condition and returns the rows of all
    // users.
    final String _sql = "SELECT * FROM search_history  ORDER BY time DESC limit ? offset ? * ? ";
    // 3 placeholders: limit, then the two factors of the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageIndex);
    _argIndex = 3;
    _statement.bindLong(_argIndex, pageSize);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor has been read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfSearchType = CursorUtil.getColumnIndexOrThrow(_cursor, "searchType");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStorageUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "storageUserId");
      final List<SearchHistoryLocalEntity> _result = new ArrayList<SearchHistoryLocalEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpStorageUserId;
        if (_cursor.isNull(_cursorIndexOfStorageUserId)) {
          _tmpStorageUserId = null;
        } else {
          _tmpStorageUserId = _cursor.getString(_cursorIndexOfStorageUserId);
        }
        final SearchHistoryLocalEntity _item = new SearchHistoryLocalEntity(_tmpStorageUserId);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.setContent(_tmpContent);
        final String _tmpSearchType;
        if (_cursor.isNull(_cursorIndexOfSearchType)) {
          _tmpSearchType = null;
        } else {
          _tmpSearchType = _cursor.getString(_cursorIndexOfSearchType);
        }
        _item.setSearchType(_tmpSearchType);
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // release() comes after the cursor close in the same finally, because this statement is used only
      // once.
      _statement.release();
    }
  }

  // This DAO needs no type converters. AppDatabase_Impl reports this empty list from
  // getRequiredTypeConverters().
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
