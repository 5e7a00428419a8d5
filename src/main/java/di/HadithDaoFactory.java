/*
 * Hands out the hadith DAO, which DatabaseManager exposes as detailDao.
 */
package di;

import app.data.dao.HadithDao;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;

public final class HadithDaoFactory {

    public static HadithDao provide(DatabaseManager database) {
        return database.detailDao();
    }
}
