/*
 * Implements the chapter operations against one RoomDatabase, storing ChapterObject rows in
 * hadith_chapter_table. Writes go through a reusable insertion adapter or a shared update
 * statement, and each runs in its own transaction, so a failure before setTransactionSuccessful is
 * rolled back by endTransaction. Reads take a pooled RoomSQLiteQuery, bind its arguments, open a
 * cursor and map columns by name onto new ChapterObject instances. The cursor is then closed and
 * the query released in finally. Every method first asserts it is not running inside a suspending
 * transaction.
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

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ChapterDaoImpl implements ChapterDao {
  /**
   * Database shared by the adapter, the statements and every query below; each method opens its
   * own transaction or query on it.
   */
  private final RoomDatabase database;

  /**
   * Binds a ChapterObject into an INSERT OR REPLACE, so an insert that clashes with a stored row
   * on a unique key replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ChapterObject> insertionAdapter;

  /**
   * Compiled once and reused; the acquire and release in markChapterDownloaded must stay paired so
   * the statement goes back to its shared slot.
   */
  private final SharedSQLiteStatement markDownloadedStatement;

  private final SharedSQLiteStatement deleteAllStatement;

  public ChapterDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ChapterObject>(database) {
      @Override
      public String createQuery() {
        // Because of OR REPLACE, re-inserting a chapter that clashes with a stored one replaces
        // the whole row, so a downloaded flag set earlier is overwritten by whatever the new
        // object carries, null included.
        return "INSERT OR REPLACE INTO `hadith_chapter_table` (`chapter_id`,`chapter_serial_title`,`chapter_title_en`,`chapter_title_ar`,`chapter_description`,`chapter_is_downloaded`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ChapterObject value) {
        // The six bind positions follow the column list in createQuery(). Reordering one without the other
        // puts values into the wrong columns.
        statement.bindLong(1, value.getChapterID());
        // Each nullable text field is checked first, so a null takes bindNull and is never
        // passed to bindString.
        if (value.getChapterSerialTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChapterSerialTitle());
        }
        if (value.getChapterTitleEN() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getChapterTitleEN());
        }
        if (value.getChapterTitleAR() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChapterTitleAR());
        }
        if (value.getChapterDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChapterDescription());
        }
        if (value.getChapterIsDownloaded() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getChapterIsDownloaded());
        }
      }
    };
    // Sets the flag to the integer 1 for one chapter_id; the single placeholder is bound in
    // markChapterDownloaded.
    this.markDownloadedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hadith_chapter_table SET chapter_is_downloaded = 1 WHERE chapter_id = ?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadith_chapter_table";
        return _query;
      }
    };
  }

  // This DAO needs no additional classes.
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public void insertChapter(ChapterObject chapter) {
    // The single insert sits in a transaction, so an exception from the adapter skips
    // setTransactionSuccessful and endTransaction rolls the insert back before the exception
    // reaches the caller.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(chapter);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void markChapterDownloaded(int chapterID) {
    this.database.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction, so an
    // update that throws cannot leave it checked out.
    final SupportSQLiteStatement _stmt = this.markDownloadedStatement.acquire();
    _stmt.bindLong(1, chapterID);
    this.database.beginTransaction();
    try {
      // The changed-row count is discarded: an unknown chapterID updates nothing and reports no
      // error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.markDownloadedStatement.release(_stmt);
    }
  }

  @Override
  public ChapterObject getChapter(int chapter_id) {
    // acquire takes a query object sized for one argument from a shared pool; the release in
    // finally hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM hadith_chapter_table WHERE chapter_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapter_id);
    this.database.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory and null means no cancellation signal; the
    // cursor stays open until the finally block closes it.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Columns are found by name, so the column order of SELECT * does not matter, but a renamed
      // or dropped column throws here before any row is read.
      final int _cursorIndexOfChapterID = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapterSerialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_serial_title");
      final int _cursorIndexOfChapterTitleEN = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title_en");
      final int _cursorIndexOfChapterTitleAR = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title_ar");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_description");
      final int _cursorIndexOfChapterIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_downloaded");
      final ChapterObject _result;
      // Only the first row is mapped; when no row has that chapter_id the result is null, which
      // callers must check.
      if (_cursor.moveToFirst()) {
        _result = new ChapterObject();
        final int _tmpChapterID;
        _tmpChapterID = _cursor.getInt(_cursorIndexOfChapterID);
        _result.setChapterID(_tmpChapterID);
        final String _tmpChapterSerialTitle;
        // Each text column is checked with isNull first, so a SQL NULL becomes a null field on the
        // object.
        if (_cursor.isNull(_cursorIndexOfChapterSerialTitle)) {
          _tmpChapterSerialTitle = null;
        } else {
          _tmpChapterSerialTitle = _cursor.getString(_cursorIndexOfChapterSerialTitle);
        }
        _result.setChapterSerialTitle(_tmpChapterSerialTitle);
        final String _tmpChapterTitleEN;
        if (_cursor.isNull(_cursorIndexOfChapterTitleEN)) {
          _tmpChapterTitleEN = null;
        } else {
          _tmpChapterTitleEN = _cursor.getString(_cursorIndexOfChapterTitleEN);
        }
        _result.setChapterTitleEN(_tmpChapterTitleEN);
        final String _tmpChapterTitleAR;
        if (_cursor.isNull(_cursorIndexOfChapterTitleAR)) {
          _tmpChapterTitleAR = null;
        } else {
          _tmpChapterTitleAR = _cursor.getString(_cursorIndexOfChapterTitleAR);
        }
        _result.setChapterTitleAR(_tmpChapterTitleAR);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        _result.setChapterDescription(_tmpChapterDescription);
        final String _tmpChapterIsDownloaded;
        if (_cursor.isNull(_cursorIndexOfChapterIsDownloaded)) {
          _tmpChapterIsDownloaded = null;
        } else {
          // The flag is read as text, so the integer 1 written by markChapterDownloaded comes back
          // as the string "1".
          _tmpChapterIsDownloaded = _cursor.getString(_cursorIndexOfChapterIsDownloaded);
        }
        _result.setChapterIsDownloaded(_tmpChapterIsDownloaded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ChapterObject> getAllChapters() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite scans the table;
    // callers that need a fixed order must sort it.
    final String _sql = "SELECT * FROM hadith_chapter_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfChapterID = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_id");
      final int _cursorIndexOfChapterSerialTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_serial_title");
      final int _cursorIndexOfChapterTitleEN = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title_en");
      final int _cursorIndexOfChapterTitleAR = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_title_ar");
      final int _cursorIndexOfChapterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_description");
      final int _cursorIndexOfChapterIsDownloaded = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_is_downloaded");
      // Sized from getCount up front; an empty table gives an empty list, never null.
      final List<ChapterObject> _result = new ArrayList<ChapterObject>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext maps every row once, the first
      // included.
      while (_cursor.moveToNext()) {
        final ChapterObject _item;
        _item = new ChapterObject();
        final int _tmpChapterID;
        _tmpChapterID = _cursor.getInt(_cursorIndexOfChapterID);
        _item.setChapterID(_tmpChapterID);
        final String _tmpChapterSerialTitle;
        if (_cursor.isNull(_cursorIndexOfChapterSerialTitle)) {
          _tmpChapterSerialTitle = null;
        } else {
          _tmpChapterSerialTitle = _cursor.getString(_cursorIndexOfChapterSerialTitle);
        }
        _item.setChapterSerialTitle(_tmpChapterSerialTitle);
        final String _tmpChapterTitleEN;
        if (_cursor.isNull(_cursorIndexOfChapterTitleEN)) {
          _tmpChapterTitleEN = null;
        } else {
          _tmpChapterTitleEN = _cursor.getString(_cursorIndexOfChapterTitleEN);
        }
        _item.setChapterTitleEN(_tmpChapterTitleEN);
        final String _tmpChapterTitleAR;
        if (_cursor.isNull(_cursorIndexOfChapterTitleAR)) {
          _tmpChapterTitleAR = null;
        } else {
          _tmpChapterTitleAR = _cursor.getString(_cursorIndexOfChapterTitleAR);
        }
        _item.setChapterTitleAR(_tmpChapterTitleAR);
        final String _tmpChapterDescription;
        if (_cursor.isNull(_cursorIndexOfChapterDescription)) {
          _tmpChapterDescription = null;
        } else {
          _tmpChapterDescription = _cursor.getString(_cursorIndexOfChapterDescription);
        }
        _item.setChapterDescription(_tmpChapterDescription);
        final String _tmpChapterIsDownloaded;
        if (_cursor.isNull(_cursorIndexOfChapterIsDownloaded)) {
          _tmpChapterIsDownloaded = null;
        } else {
          _tmpChapterIsDownloaded = _cursor.getString(_cursorIndexOfChapterIsDownloaded);
        }
        _item.setChapterIsDownloaded(_tmpChapterIsDownloaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getChapterCount() {
    // COUNT(*) always yields exactly one row, holding 0 for an empty table, so the else branch is
    // only a fallback.
    final String _sql = "SELECT COUNT(*) FROM hadith_chapter_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column in this result.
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
}
