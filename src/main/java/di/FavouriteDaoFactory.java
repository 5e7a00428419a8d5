/*
 * Hands out the favourites DAO of an already built DatabaseManager.
 */
package di;

import app.data.dao.FavouriteDao;

import com.dranonor.asta.riyad_salihin.data.db.DatabaseManager;

public final class FavouriteDaoFactory {

    public static FavouriteDao provide(DatabaseManager database) {
        return database.favouriteDao();
    }
}
