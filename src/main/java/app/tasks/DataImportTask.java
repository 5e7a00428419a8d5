package app.tasks;

import app.dao.ChapterDao;
import app.dao.HadithDao;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.concurrent.Callable;

/**
 * Copies all chapters and hadiths from the app database into the DAOs, then empties the two source
 * tables.
 */
public class DataImportTask implements Callable<Boolean> {

    private final ChapterDao chapterRepository;
    private final HadithDao hadithRepository;

    public DataImportTask(ChapterDao chapterRepository, HadithDao hadithRepository) {
        this.chapterRepository = chapterRepository;
        this.hadithRepository = hadithRepository;
    }

    @Override
    public Boolean call() {
        for (ChapterObject chapterObject : AppController.getInstance().getDatabase().getAllChapters()) {
            chapterRepository.insert(chapterObject);
        }
        for (HadithObject hadithObject : AppController.getInstance().getDatabase().getAllHadiths()) {
            hadithRepository.insert(hadithObject);
        }

        // The clears run only after both copy loops finish, so an exception in either loop leaves
        // the source tables in place.
        AppController.getInstance().getDatabase().clearTable("nasai_main");
        AppController.getInstance().getDatabase().clearTable("nasai_hadith");
        return Boolean.TRUE;
    }

}
