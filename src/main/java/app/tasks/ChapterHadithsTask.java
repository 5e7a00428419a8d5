/*
 * Fetches the hadiths of one chapter by its chapter ID and returns them, or fails when the chapter
 * has none.
 */
package app.tasks;

import app.dao.HadithDao;

import com.dranonor.asta.riyad_salihin.AppController;
import com.dranonor.asta.riyad_salihin.R;
import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChapterHadithsTask implements Callable<List<HadithObject>> {

    private final HadithDao repository;
    private List<HadithObject> hadiths;
    private final ChapterObject chapter;

    public ChapterHadithsTask(ChapterObject chapter, HadithDao repository) {
        this.chapter = chapter;
        this.repository = repository;
        hadiths = new ArrayList<>();
    }

    @Override
    public List<HadithObject> call() throws Exception {
        hadiths = repository.getByChapter(chapter.getChapterID());
        if (hadiths.size() == 0) {
            // The exception carries the localized no-hadith text from the app's string resources,
            // so its message is readable as it stands.
            throw new Exception(AppController.getInstance().getContext().getString(R.string.lbl_no_hadith_found));
        }
        return hadiths;
    }
}
