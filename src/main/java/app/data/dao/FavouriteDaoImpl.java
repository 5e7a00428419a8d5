package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import c1.k_2;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import z0.l_2;

/**
 * Reads and updates the hadith_favourite column of hadith_detail_table. This class never inserts
 * rows, so a hadith must already exist to be marked.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
  private final RoomDatabase database;

  private final l_2 favouriteStatement;

  private final l_2 unfavouriteStatement;

  public FavouriteDaoImpl(RoomDatabase database) {
    this.database = database;
    this.favouriteStatement = new l_2(database) {
      @Override
      public String d() {
        // The quoted '1' must stay the same text that getFavouriteHadiths compares against. An
        // unknown hadith_id updates no row.
        final String _query = "UPDATE hadith_detail_table SET hadith_favourite = '1' WHERE hadith_id = ?";
        return _query;
      }
    };
    this.unfavouriteStatement = new l_2(database) {
      @Override
      public String d() {
        // Unmarking writes '0', not NULL. Any value other than '1' is left out of
        // getFavouriteHadiths.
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
    // Exact text match. A row holding null, '0' or anything else is excluded. The order is not
    // guaranteed.
    final String _sql = "SELECT * FROM hadith_detail_table WHERE hadith_favourite = '1'";
    final z0.k_2 _statement = z0.k_2.i(_sql, 0);
    this.database.d();
    final Cursor _cursor = b1.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfHadithID = b1.b_2.e(_cursor, "hadith_id");
      final int _cursorIndexOfHadithChapterID = b1.b_2.e(_cursor, "hadith_chapter_id");
      final int _cursorIndexOfHadithNarratedAr = b1.b_2.e(_cursor, "hadith_narrated_ar");
      final int _cursorIndexOfHadithArabic = b1.b_2.e(_cursor, "hadith_ar");
      final int _cursorIndexOfHadithNarratedEn = b1.b_2.e(_cursor, "hadith_narrated_en");
      final int _cursorIndexOfHadithEnglish = b1.b_2.e(_cursor, "hadith_en");
      final int _cursorIndexOfHadithReference = b1.b_2.e(_cursor, "hadith_reference");
      final int _cursorIndexOfHadithFavourite = b1.b_2.e(_cursor, "hadith_favourite");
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
        _item.setHadithFavourite(_tmpHadithFavourite);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.w();
    }
  }

  @Override
  public String getFavouriteStatus(int hadithID) {
    // Returns the raw column text: '1' or '0' when set by this class, otherwise whatever the last
    // insert wrote. Null comes back both for an unknown hadith_id and for a null column, so the
    // two cases cannot be told apart.
    final String _sql = "SELECT hadith_favourite FROM hadith_detail_table WHERE hadith_id = ?";
    final z0.k_2 _statement = z0.k_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.a0(_argIndex, hadithID);
    this.database.d();
    final Cursor _cursor = b1.c_2.b(this.database, _statement, false, null);
    try {
      final String _result;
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
      _statement.w();
    }
  }

  @Override
  public int unfavouriteHadith(int hadithID) {
    this.database.d();
    final k_2 _stmt = this.unfavouriteStatement.a();
    // The ID is bound before the try. In finally the statement goes back to unfavouriteStatement
    // whether or not the update threw.
    _stmt.a0(1, hadithID);
    this.database.e();
    try {
      // The int from the executed statement is returned only if the following database call also
      // completes. If either throws, the exception propagates instead.
      final int _result = _stmt.y();
      this.database.A();
      return _result;
    } finally {
      this.database.i();
      this.unfavouriteStatement.f(_stmt);
    }
  }

  @Override
  public int favouriteHadith(int hadithID) {
    this.database.d();
    final k_2 _stmt = this.favouriteStatement.a();
    // Same order as unfavouriteHadith: bind, run inside try, and return the statement to
    // favouriteStatement in finally.
    _stmt.a0(1, hadithID);
    this.database.e();
    try {
      final int _result = _stmt.y();
      this.database.A();
      return _result;
    } finally {
      this.database.i();
      this.favouriteStatement.f(_stmt);
    }
  }
}
