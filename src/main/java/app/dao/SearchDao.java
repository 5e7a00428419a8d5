/*
 * Declares one read that returns every stored SearchObject entry.
 */
package app.dao;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.List;

/**
 * Saved searches for SearchResultsTask.
 */
public interface SearchDao {

    List<SearchObject> getAll();

}
