/*
 * Creates and opens the local SQLite file holding two tables: a chapter list (nasai_main) and
 * hadith rows (nasai_hadith) linked by categoryID. The framework calls onCreate when the file is
 * first made, onUpgrade when the stored version is below DATABASE_VERSION, and onOpen on every
 * open. The table columns must match the names that LocalDatabaseManager reads.
 */
package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class LocalDatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_ENCODING = "windows-1256";
    // Raising this number makes the next open run onUpgrade, which wipes both tables.
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "nasai.db";

    public LocalDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("LocalDatabaseHelper", "onCreate()");

        // IF NOT EXISTS lets this run against a file that already holds the tables without
        // failing.
        db.execSQL("CREATE TABLE IF NOT EXISTS nasai_main (" + "id INTEGER PRIMARY KEY,  "
                + "serialTitle TEXT , "
                + "titleAr TEXT , "
                + "titleEn TEXT ,"
                + "description TEXT , "
                + "is_downloaded TEXT  );");

        db.execSQL("CREATE TABLE IF NOT EXISTS nasai_hadith (" + "id INTEGER PRIMARY KEY,  "
                + "categoryID INTEGER , "
                + "narratedAr TEXT , "
                + "hadithAr TEXT , "
                + "narratedEn TEXT , "
                + "hadithEn TEXT , "
                + "reference TEXT , "
                + "favourite TEXT  );");

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        if (!db.isReadOnly()) {
            // set the database text encoding
            db.execSQL("PRAGMA encoding ='" + DATABASE_ENCODING + "'");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d("LocalDatabaseHelper", "onUpgrade()");

        // Both tables are dropped and rebuilt with the same columns as onCreate, so every stored
        // row is lost; keep the two schemas identical when changing either.
        if (newVersion > oldVersion) {
            Log.d(LocalDatabaseHelper.class.getName(), "Upgrading database from version "
                    + oldVersion + " to " + newVersion + ", which will destroy all old data");
            db.execSQL("DROP TABLE IF EXISTS nasai_main");
            db.execSQL("DROP TABLE IF EXISTS nasai_hadith");

            db.execSQL("CREATE TABLE IF NOT EXISTS nasai_main (" + "id INTEGER PRIMARY KEY,  "
                    + "serialTitle TEXT , "
                    + "titleAr TEXT , "
                    + "titleEn TEXT ,"
                    + "description TEXT , "
                    + "is_downloaded TEXT  );");

            db.execSQL("CREATE TABLE IF NOT EXISTS nasai_hadith (" + "id INTEGER PRIMARY KEY,  "
                    + "categoryID INTEGER , "
                    + "narratedAr TEXT , "
                    + "hadithAr TEXT , "
                    + "narratedEn TEXT , "
                    + "hadithEn TEXT , "
                    + "reference TEXT , "
                    + "favourite TEXT  );");
        }
    }
}
