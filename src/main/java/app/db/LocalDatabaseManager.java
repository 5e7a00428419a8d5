/*
 * Reads the chapter and hadith tables into model lists and can empty a table, all through one
 * writable connection that stays open for the object's life. A shared instance is built lazily
 * from the first context given. Each read returns a fresh list, which is empty when the connection
 * is closed or the table has no rows.
 */
package app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class LocalDatabaseManager {

    @SuppressLint("StaticFieldLeak")
    private static LocalDatabaseManager instance;
    /**
     * Opened once in the constructor and never closed here, so every method reuses the same
     * connection.
     */
    private final SQLiteDatabase database;

    public LocalDatabaseManager(Context context) {
        LocalDatabaseHelper helper = new LocalDatabaseHelper(context);
        this.database = helper.getWritableDatabase();
    }


    /**
     * Only the first call's context is used; later calls return the stored instance whatever
     * context they pass.
     */
    public static LocalDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new LocalDatabaseManager(context);
        }
        return instance;
    }


    private void log(String message) {
        final String TAG = "LocalDatabaseManager";
        Log.e(TAG, message + "");
    }


    public void clearTable(String tableName) {
        if (database != null && database.isOpen()) {
            // Removes every row but keeps the table; nothing happens if the connection is not
            // open.
            String clearDBQuery = "DELETE FROM " + tableName;
            database.execSQL(clearDBQuery);
            log("Tables Cleared.");
        }
    }


    @SuppressLint("Range")
    public List<HadithObject> getAllHadiths() {
        List<HadithObject> hadithList = new ArrayList<>();

        if (database != null && database.isOpen()) {
            String allHadithsQuery = "SELECT * FROM nasai_hadith";
            Cursor cursor = database.rawQuery(allHadithsQuery, null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    HadithObject object = new HadithObject();
                    // Columns are looked up by name, so these strings must match the names created
                    // in LocalDatabaseHelper; a name that is not there gives index -1.
                    object.setHadithID(cursor.getInt(cursor.getColumnIndex("id")));
                    object.setHadithChapterID(cursor.getInt(cursor.getColumnIndex("categoryID")));
                    object.setHadithNarratedAr(cursor.getString(cursor.getColumnIndex("narratedAr")));
                    object.setHadithArabic(cursor.getString(cursor.getColumnIndex("hadithAr")));
                    object.setHadithNarratedEn(cursor.getString(cursor.getColumnIndex("narratedEn")));
                    object.setHadithEnglish(cursor.getString(cursor.getColumnIndex("hadithEn")));
                    object.setHadithReference(cursor.getString(cursor.getColumnIndex("reference")));
                    // favourite is stored and read as text, not as a boolean.
                    object.setHadithFavourite(cursor.getString(cursor.getColumnIndex("favourite")));

                    hadithList.add(object);
                }
            }
            // The cursor is closed whether or not it held rows, after all of them have been copied
            // into objects.
            if (cursor != null) {
                cursor.close();
            }
        }

        return hadithList;
    }


    @SuppressLint("Range")
    public List<ChapterObject> getAllChapters() {
        List<ChapterObject> chapterList = new ArrayList<>();

        if (database != null && database.isOpen()) {
            String allCategoriesQuery = "select * from nasai_main";
            Cursor cursor = database.rawQuery(allCategoriesQuery, null);

            // Each row of nasai_main becomes one ChapterObject, in the order the query returns
            // them.
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    ChapterObject object = new ChapterObject();
                    object.setChapterID(cursor.getInt(cursor.getColumnIndex("id")));
                    object.setChapterSerialTitle(cursor.getString(cursor.getColumnIndex("serialTitle")));
                    object.setChapterTitleAR(cursor.getString(cursor.getColumnIndex("titleAr")));
                    object.setChapterTitleEN(cursor.getString(cursor.getColumnIndex("titleEn")));
                    object.setChapterDescription(cursor.getString(cursor.getColumnIndex("description")));
                    // is_downloaded is kept as the raw text value from the column.
                    object.setChapterIsDownloaded(cursor.getString(cursor.getColumnIndex("is_downloaded")));

                    chapterList.add(object);
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return chapterList;
    }

}
