/*
 * Runs a text search through the hadith DAO and returns the matches, treating no match as a
 * failure.
 */
package app.tasks;

import app.dao.HadithDao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class HadithTextSearchTask implements Callable<List<HadithObject>> {

    private final HadithDao repository;
    private List<HadithObject> hadiths;
    private final String query;

    public HadithTextSearchTask(HadithDao repository, String query) {
        this.repository = repository;
        this.query = query;
        hadiths = new ArrayList<>();
    }

    @Override
    public List<HadithObject> call() throws Exception {
        hadiths = repository.search(query);
        // No matches throws a plain Exception without a message, so a caller sees an empty search
        // only as a failed task.
        if (hadiths.size() == 0) {
            throw new Exception();
        }
        return hadiths;
    }
}
