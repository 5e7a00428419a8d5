/*
 * Returns the search DAO's getAll result unchanged; unlike the text search task, an empty list is
 * a normal result rather than an exception.
 */
package app.tasks;

import app.dao.SearchDao;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.List;
import java.util.concurrent.Callable;

public class SearchResultsTask implements Callable<List<SearchObject>> {

    private final SearchDao repository;

    public SearchResultsTask(SearchDao repository) {
        this.repository = repository;
    }

    @Override
    public List<SearchObject> call() {
        return repository.getAll();
    }
}
