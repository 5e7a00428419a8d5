/*
 * Declares operations on saved searches: insert or replace, update a date, delete one or all, look
 * up by exact text, list and count.
 */
package app.data.dao;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.List;

public interface SearchDao {

    void insertSearch(SearchObject search);

    void updateSearchDate(final int search_id, final String modificationDate);

    void clearSearches();

    void deleteSearch(final int search_id);

    SearchObject getSearchByText(final String query);

    List<SearchObject> getAllSearches();

    int getSearchCount();

}
