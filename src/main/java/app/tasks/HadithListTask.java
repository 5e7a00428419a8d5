/*
 * Returns every hadith the list DAO's getAll yields, with no empty check, so an empty list reaches
 * the caller as a normal result.
 */
package app.tasks;

import app.dao.HadithListDao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;
import java.util.concurrent.Callable;

public class HadithListTask implements Callable<List<HadithObject>> {

    private final HadithListDao repository;

    public HadithListTask(HadithListDao repository) {
        this.repository = repository;
    }

    @Override
    public List<HadithObject> call() {
        return repository.getAll();
    }
}
