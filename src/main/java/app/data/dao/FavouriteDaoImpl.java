/*
 * Keeps favourite state as the text '1' or '0' in the hadith_favourite column of
 * hadith_detail_table and reads it back. The two writes use shared UPDATE statements, each run in
 * its own transaction, and return the number of rows changed, so 0 tells the caller that no hadith
 * had that ID. The reads bind to pooled queries whose cursor is closed and query released in
 * finally. getFavouriteHadiths selects the rows whose flag equals '1' and maps every column onto a
 * new HadithObject.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FavouriteDaoImpl implements FavouriteDao {
  /**
   * Database on which both shared statements and the pooled queries run.
   */
  private final RoomDatabase database;

  /**
   * Writes the text '1'; getFavouriteHadiths matches that same literal, so changing one means
   * changing the other.
   */
  private final SharedSQLiteStatement favouriteStatement;

  /**
   * Writes the text '0', which getFavouriteHadiths leaves out.
   */
  private final SharedSQLiteStatement unfavouriteStatement;

  public FavouriteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.favouriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hadith_detail_table SET hadith_favourite = '1' WHERE hadith_id = ?";
        return _query;
      }
    };
    this.unfavouriteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE hadith_detail_table SET hadith_favourite = '0' WHERE hadith_id = ?";
        return _query;
      }
    };
  }

  // This DAO needs no additional classes.
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<HadithObject> getFavouriteHadiths() {
    // Only rows whose stored flag equals '1' are returned; rows holding '0' or NULL are left out.
    final String _sql = "SELECT * FROM hadith_detail_table WHERE hadith_favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Indices are looked up by column name once per query, then reused for every row.
      final int _cursorIndexOfHadithID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_id");
      final int _cursorIndexOfHadithChapterID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_chapter_id");
      final int _cursorIndexOfHadithNarratedAr = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_ar");
      final int _cursorIndexOfHadithArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_ar");
      final int _cursorIndexOfHadithNarratedEn = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_en");
      final int _cursorIndexOfHadithEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_en");
      final int _cursorIndexOfHadithReference = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_reference");
      final int _cursorIndexOfHadithFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_favourite");
      // When nothing matches, the list is empty rather than null.
      final List<HadithObject> _result = new ArrayList<HadithObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HadithObject _item;
        _item = new HadithObject();
        final int _tmpHadithID;
        // The two IDs are read as ints without a null check; only the text columns are checked
        // with isNull.
        _tmpHadithID = _cursor.getInt(_cursorIndexOfHadithID);
        _item.setHadithID(_tmpHadithID);
        final int _tmpHadithChapterID;
        _tmpHadithChapterID = _cursor.getInt(_cursorIndexOfHadithChapterID);
        _item.setHadithChapterID(_tmpHadithChapterID);
        final String _tmpHadithNarratedAr;
        if (_cursor.isNull(_cursorIndexOfHadithNarratedAr)) {
          _tmpHadithNarratedAr = null;
        } else {
          _tmpHadithNarratedAr = _cursor.getString(_cursorIndexOfHadithNarratedAr);
        }
        _item.setHadithNarratedAr(_tmpHadithNarratedAr);
        final String _tmpHadithArabic;
        if (_cursor.isNull(_cursorIndexOfHadithArabic)) {
          _tmpHadithArabic = null;
        } else {
          _tmpHadithArabic = _cursor.getString(_cursorIndexOfHadithArabic);
        }
        _item.setHadithArabic(_tmpHadithArabic);
        final String _tmpHadithNarratedEn;
        if (_cursor.isNull(_cursorIndexOfHadithNarratedEn)) {
          _tmpHadithNarratedEn = null;
        } else {
          _tmpHadithNarratedEn = _cursor.getString(_cursorIndexOfHadithNarratedEn);
        }
        _item.setHadithNarratedEn(_tmpHadithNarratedEn);
        final String _tmpHadithEnglish;
        if (_cursor.isNull(_cursorIndexOfHadithEnglish)) {
          _tmpHadithEnglish = null;
        } else {
          _tmpHadithEnglish = _cursor.getString(_cursorIndexOfHadithEnglish);
        }
        _item.setHadithEnglish(_tmpHadithEnglish);
        final String _tmpHadithReference;
        if (_cursor.isNull(_cursorIndexOfHadithReference)) {
          _tmpHadithReference = null;
        } else {
          _tmpHadithReference = _cursor.getString(_cursorIndexOfHadithReference);
        }
        _item.setHadithReference(_tmpHadithReference);
        final String _tmpHadithFavourite;
        if (_cursor.isNull(_cursorIndexOfHadithFavourite)) {
          _tmpHadithFavourite = null;
        } else {
          _tmpHadithFavourite = _cursor.getString(_cursorIndexOfHadithFavourite);
        }
        _item.setHadithFavourite(_tmpHadithFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getFavouriteStatus(int hadithID) {
    // Reads only the flag column, so the cursor holds one column at index 0.
    final String _sql = "SELECT hadith_favourite FROM hadith_detail_table WHERE hadith_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hadithID);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final String _result;
      // Two cases give null: no hadith with that ID, or a row whose flag is NULL. Otherwise the
      // stored text, such as "1", is returned, so a null result does not by itself tell a missing
      // hadith from an unset flag.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public int unfavouriteHadith(int hadithID) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.unfavouriteStatement.acquire();
    _stmt.bindLong(1, hadithID);
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed: 0 when no row has that hadith_id,
      // otherwise the count of matching rows.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // Release comes after endTransaction in finally, so the statement is handed back even when
      // the update throws.
      this.unfavouriteStatement.release(_stmt);
    }
  }

  @Override
  public int favouriteHadith(int hadithID) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.favouriteStatement.acquire();
    _stmt.bindLong(1, hadithID);
    this.database.beginTransaction();
    try {
      // Same pattern as unfavouriteHadith; setting '1' on a row that already holds '1' still
      // counts as a changed row.
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      this.favouriteStatement.release(_stmt);
    }
  }
}
