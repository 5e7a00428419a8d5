/*
 * Keeps the saved-search history in hadith_search_table through one RoomDatabase. Inserts go
 * through an adapter that turns an ID of 0 into NULL. Date updates and deletions use shared
 * statements, each run in its own transaction and released in finally. Reads bind to pooled
 * queries and map search_id, search_text and search_modified_date onto new SearchObject instances,
 * with getAllSearches ordered by the stored date text, newest first.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchDaoImpl implements SearchDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SearchObject> insertionAdapter;

  /**
   * Reused by updateSearchDate; its two placeholders take the date first, then the ID.
   */
  private final SharedSQLiteStatement updateDateStatement;

  /**
   * Reused by deleteSearch to remove one search_id.
   */
  private final SharedSQLiteStatement deleteStatement;

  /**
   * Reused by clearSearches; it has no WHERE clause, so it empties the table.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public SearchDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SearchObject>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) gives NULL for ID 0 and the ID itself otherwise. A SearchObject with ID 7
        // therefore goes through OR REPLACE and overwrites any row it clashes with on a unique
        // key, while ID 0 inserts NULL as the key.
        return "INSERT OR REPLACE INTO `hadith_search_table` (`search_id`,`search_text`,`search_modified_date`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SearchObject value) {
        // Bound as an int even when 0; the SQL in createQuery() does the 0 to NULL step.
        statement.bindLong(1, value.getSearchID());
        if (value.getSearchText() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSearchText());
        }
        if (value.getSearchDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSearchDate());
        }
      }
    };
    this.updateDateStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hadith_search_table SET search_modified_date = ? WHERE search_id = ?";
        return _query;
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadith_search_table WHERE search_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadith_search_table";
        return _query;
      }
    };
  }

  // This DAO needs no additional classes.
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public int getSearchCount() {
    final String _sql = "SELECT COUNT(*) FROM hadith_search_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // COUNT(*) returns one row even for an empty table, so a result of 0 comes from the query,
        // not from the else branch.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void updateSearchDate(int search_id, String modificationDate) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateDateStatement.acquire();
    int _argIndex = 1;
    // The date takes position 1 and the ID position 2, matching the order of the placeholders in
    // SET and WHERE; swapping them would write the ID as the date.
    if (modificationDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, modificationDate);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, search_id);
    this.database.beginTransaction();
    try {
      // An unknown search_id updates no row and raises no error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateDateStatement.release(_stmt);
    }
  }

  @Override
  public List<SearchObject> getAllSearches() {
    // The sort compares the date strings as text, so the list is newest first only if the stored
    // format sorts in time order; rows with a NULL date come last, since SQLite orders NULL
    // lowest.
    final String _sql = "SELECT * FROM hadith_search_table ORDER BY search_modified_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "search_id");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final int _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_modified_date");
      // An empty table gives an empty list.
      final List<SearchObject> _result = new ArrayList<SearchObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SearchObject _item;
        _item = new SearchObject();
        final int _tmpSearchID;
        _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
        _item.setSearchID(_tmpSearchID);
        final String _tmpSearchText;
        if (_cursor.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
        }
        _item.setSearchText(_tmpSearchText);
        final String _tmpSearchDate;
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmpSearchDate = null;
        } else {
          _tmpSearchDate = _cursor.getString(_cursorIndexOfSearchDate);
        }
        _item.setSearchDate(_tmpSearchDate);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertSearch(SearchObject search) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // If the insert fails, setTransactionSuccessful is skipped and endTransaction rolls the row
      // back.
      this.insertionAdapter.insert(search);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clearSearches() {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      // Removes every search in one statement and one transaction; the deleted-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void deleteSearch(int search_id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, search_id);
    this.database.beginTransaction();
    try {
      // Deleting an ID that is not stored changes nothing and is not reported.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public SearchObject getSearchByText(String query) {
    // Matches the whole value with =, not LIKE, so "fast" does not find "fasting".
    final String _sql = "SELECT * FROM hadith_search_table WHERE search_text = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and search_text = NULL is never true, so the method then returns
    // null.
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfSearchID = CursorUtil.getColumnIndexOrThrow(_cursor, "search_id");
      final int _cursorIndexOfSearchText = CursorUtil.getColumnIndexOrThrow(_cursor, "search_text");
      final int _cursorIndexOfSearchDate = CursorUtil.getColumnIndexOrThrow(_cursor, "search_modified_date");
      final SearchObject _result;
      // If several rows share the text, only the first row returned is mapped; if none match, the
      // result is null.
      if (_cursor.moveToFirst()) {
        _result = new SearchObject();
        final int _tmpSearchID;
        _tmpSearchID = _cursor.getInt(_cursorIndexOfSearchID);
        _result.setSearchID(_tmpSearchID);
        final String _tmpSearchText;
        if (_cursor.isNull(_cursorIndexOfSearchText)) {
          _tmpSearchText = null;
        } else {
          _tmpSearchText = _cursor.getString(_cursorIndexOfSearchText);
        }
        _result.setSearchText(_tmpSearchText);
        final String _tmpSearchDate;
        if (_cursor.isNull(_cursorIndexOfSearchDate)) {
          _tmpSearchDate = null;
        } else {
          _tmpSearchDate = _cursor.getString(_cursorIndexOfSearchDate);
        }
        _result.setSearchDate(_tmpSearchDate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
