/*
 * Hands out the chapter DAO of an already built DatabaseManager.
 */
package di;

import app.data.dao.ChapterDao;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;

public final class ChapterDaoFactory {

    public static ChapterDao provide(DatabaseManager database) {
        return database.chapterDao();
    }
}
