/*
 * Declares the Room database as four abstract DAO accessors, for chapters, hadith details,
 * favourites and searches. DatabaseManager_Impl supplies their bodies.
 */
package com.dranonor.asta.riyad_salihin.data.db;

import app.data.dao.ChapterDao;
import app.data.dao.FavouriteDao;
import app.data.dao.HadithDao;
import app.data.dao.SearchDao;

import androidx.room.RoomDatabase;

public abstract class DatabaseManager extends RoomDatabase {
    public abstract ChapterDao chapterDao();

    public abstract HadithDao detailDao();

    public abstract FavouriteDao favouriteDao();

    public abstract SearchDao searchDao();
}
