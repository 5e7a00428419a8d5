/*
 * Adapts the Room saved-search DAO to the app.dao.SearchDao interface. Each call runs on the
 * caller's thread with nothing cached, so an insert, date update or delete is visible to the next
 * getAll or getSearchCount. The methods beyond getAll are reachable only through this class.
 */
package repository;

import app.dao.SearchDao;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.List;

/**
 * Saved searches from Room.
 */
public class RecentRepository implements SearchDao {

    /**
     * Fully qualified because app.dao.SearchDao, the interface implemented here, shares the simple
     * name.
     */
    private final app.data.dao.SearchDao searchDao;

    public RecentRepository(app.data.dao.SearchDao searchDao) {
        this.searchDao = searchDao;
    }

    @Override
    public List<SearchObject> getAll() {
        return searchDao.getAllSearches();
    }

    public int getSearchCount() {
        return searchDao.getSearchCount();
    }

    public SearchObject getSearchByText(String query) {
        return searchDao.getSearchByText(query);
    }

    public void updateSearchDate(int searchID, String date) {
        searchDao.updateSearchDate(searchID, date);
    }

    public void insertSearch(SearchObject search) {
        searchDao.insertSearch(search);
    }

    public void deleteSearch(int searchID) {
        searchDao.deleteSearch(searchID);
    }

    public void clearSearches() {
        searchDao.clearSearches();
    }
}
