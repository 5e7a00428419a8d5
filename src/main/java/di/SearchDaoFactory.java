/*
 * Hands out the saved-search DAO of an already built DatabaseManager.
 */
package di;

import app.data.dao.SearchDao;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;

public final class SearchDaoFactory {

    public static SearchDao provide(DatabaseManager database) {
        return database.searchDao();
    }
}
