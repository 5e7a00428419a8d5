/*
 * Adapts the Room favourites DAO to the app.dao.HadithListDao interface. Marking, unmarking and
 * the status lookup return exactly what the DAO gives back, the int count or the status string,
 * without reading it. Nothing is cached, so a later getAll shows each change.
 */
package repository;

import app.dao.HadithListDao;
import app.data.dao.FavouriteDao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

/**
 * Favourite hadiths from Room.
 */
public class FavouriteRepository implements HadithListDao {

    private final FavouriteDao favouriteDao;

    public FavouriteRepository(FavouriteDao favouriteDao) {
        this.favouriteDao = favouriteDao;
    }

    @Override
    public List<HadithObject> getAll() {
        return favouriteDao.getFavouriteHadiths();
    }

    public int favouriteHadith(int hadithID) {
        return favouriteDao.favouriteHadith(hadithID);
    }

    public int unfavouriteHadith(int hadithID) {
        return favouriteDao.unfavouriteHadith(hadithID);
    }

    public String getFavouriteStatus(int hadithID) {
        return favouriteDao.getFavouriteStatus(hadithID);
    }
}
