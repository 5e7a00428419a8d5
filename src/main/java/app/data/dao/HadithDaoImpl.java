/*
 * Stores and reads HadithObject rows in hadith_detail_table through one RoomDatabase. insertHadith
 * goes through an INSERT OR REPLACE adapter inside its own transaction. The three reads bind their
 * arguments to a pooled RoomSQLiteQuery, open a cursor and map columns by name onto new objects.
 * searchHadiths and getHadithsByChapter use the same eight-column mapping, so a schema change must
 * be mirrored in both loops and in the adapter's bind. Every read closes its cursor and releases
 * its query in finally, whether it returns or throws.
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

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HadithDaoImpl implements HadithDao {
  /**
   * Shared by the adapter, the statement and every query below.
   */
  private final RoomDatabase database;

  /**
   * Reused for every insertHadith call; its createQuery and bind must list the same eight columns
   * in the same order.
   */
  private final EntityInsertionAdapter<HadithObject> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public HadithDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<HadithObject>(database) {
      @Override
      public String createQuery() {
        // When the insert clashes with a stored row on a unique key, the old row is replaced, and
        // this also overwrites its hadith_favourite with the new object's value, possibly null.
        return "INSERT OR REPLACE INTO `hadith_detail_table` (`hadith_id`,`hadith_chapter_id`,`hadith_narrated_ar`,`hadith_ar`,`hadith_narrated_en`,`hadith_en`,`hadith_reference`,`hadith_favourite`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HadithObject value) {
        // The ID and chapter ID are bound as integers. Positions 1 to 8 follow the column list in
        // createQuery().
        statement.bindLong(1, value.getHadithID());
        statement.bindLong(2, value.getHadithChapterID());
        // Each nullable text field below takes bindNull when its getter returns null.
        if (value.getHadithNarratedAr() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getHadithNarratedAr());
        }
        if (value.getHadithArabic() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getHadithArabic());
        }
        if (value.getHadithNarratedEn() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHadithNarratedEn());
        }
        if (value.getHadithEnglish() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getHadithEnglish());
        }
        if (value.getHadithReference() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getHadithReference());
        }
        if (value.getHadithFavourite() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getHadithFavourite());
        }
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM hadith_detail_table";
        return _query;
      }
    };
  }

  // This DAO needs no additional classes.
  public static List<Class<?>> getRequiredClasses() {
    return Collections.emptyList();
  }

  @Override
  public List<HadithObject> searchHadiths(String search) {
    // Substring match on the two English columns: the search "patience" becomes the pattern
    // %patience%, so any hadith whose narrator line or text contains it is returned, and a row
    // where both columns match is returned once. SQLite's LIKE ignores case only for ASCII
    // letters, and a % or _ inside the search still acts as a wildcard.
    final String _sql = "SELECT * FROM hadith_detail_table WHERE hadith_narrated_en LIKE '%' || ? ||'%' OR hadith_en LIKE '%' || ? ||'%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The same value fills both placeholders. If the SQL gains or loses a LIKE, the count given to
    // RoomSQLiteQuery.acquire and these binds must change with it.
    int _argIndex = 1;
    // A null search is bound as NULL; '%' || NULL || '%' is NULL, so neither LIKE is true and the
    // result is empty.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    _argIndex = 2;
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    this.database.assertNotSuspendingTransaction();
    // There is no ORDER BY or LIMIT: every match is mapped, in the order SQLite returns them.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfHadithID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_id");
      final int _cursorIndexOfHadithChapterID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_chapter_id");
      final int _cursorIndexOfHadithNarratedAr = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_ar");
      final int _cursorIndexOfHadithArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_ar");
      final int _cursorIndexOfHadithNarratedEn = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_en");
      final int _cursorIndexOfHadithEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_en");
      final int _cursorIndexOfHadithReference = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_reference");
      final int _cursorIndexOfHadithFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_favourite");
      // An empty match gives an empty list rather than null.
      final List<HadithObject> _result = new ArrayList<HadithObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HadithObject _item;
        _item = new HadithObject();
        final int _tmpHadithID;
        // hadith_id and hadith_chapter_id are read as ints without a null check, unlike the text
        // columns.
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
        // The favourite flag comes back as its stored text, "1" or "0" when written by the
        // favourite statements.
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
  public void insertHadith(HadithObject hadithObject) {
    // A failure inside insert skips setTransactionSuccessful, so endTransaction rolls the row back
    // and the exception reaches the caller.
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(hadithObject);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<HadithObject> getHadithsByChapter(int chapterID) {
    // Exact match on the chapter key: chapterID 12 returns every hadith whose hadith_chapter_id is
    // 12, in no fixed order, and a chapter with no hadiths gives an empty list.
    final String _sql = "SELECT * FROM hadith_detail_table WHERE hadith_chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterID);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfHadithID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_id");
      final int _cursorIndexOfHadithChapterID = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_chapter_id");
      final int _cursorIndexOfHadithNarratedAr = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_ar");
      final int _cursorIndexOfHadithArabic = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_ar");
      final int _cursorIndexOfHadithNarratedEn = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_narrated_en");
      final int _cursorIndexOfHadithEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_en");
      final int _cursorIndexOfHadithReference = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_reference");
      final int _cursorIndexOfHadithFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "hadith_favourite");
      final List<HadithObject> _result = new ArrayList<HadithObject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HadithObject _item;
        _item = new HadithObject();
        final int _tmpHadithID;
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
        // Every column is set, so each returned object mirrors its row, favourite flag included.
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
  public Boolean hadithExists(int hadithID) {
    // EXISTS always yields one row holding 0 or 1. If hadith 5 is stored, the query gives 1, which
    // maps to true; if it is absent, the query gives 0, which maps to false.
    final String _sql = "SELECT EXISTS(SELECT hadith_id FROM hadith_detail_table WHERE hadith_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, hadithID);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final Boolean _result;
      // The null branches cover an empty cursor or a NULL value, and with EXISTS neither case
      // arises. The return type is still the boxed Boolean, so code that unboxes it sees null only
      // through these branches.
      if (_cursor.moveToFirst()) {
        final Integer _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(0);
        }
        if (_tmp == null) {
          _result = null;
        } else {
          // Any nonzero integer counts as true.
          _result = _tmp != 0;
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
}
