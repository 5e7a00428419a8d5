/*
 * Loads the chapter list, seeding the database from a bundled JSON asset the first time the table
 * is empty, and rejects an empty result with an exception.
 */
package app.tasks;

import android.text.TextUtils;

import app.dao.ChapterDao;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.ResponseChapterData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ChapterListTask implements Callable<List<ChapterObject>> {

    private final ChapterDao repository;
    private List<ChapterObject> chapters;

    public ChapterListTask(ChapterDao repository) {
        this.repository = repository;
        chapters = new ArrayList<>();
    }

    @Override
    public List<ChapterObject> call() throws Exception {
        int count = repository.getCount();
        if (count == 0) {
            // With an empty table the chapters come from the asset, and the parsed response must
            // carry a status of "true", in any letter case.
            String jsonString = AppUtils.readAssetFile("databases/main_data.json");
            if (TextUtils.isEmpty(jsonString)) {
                throw new Exception();
            }
            ResponseChapterData response = new Gson().fromJson(jsonString, ResponseChapterData.class);
            String status = response.getStatus();
            if (status.equalsIgnoreCase("true")) {
                chapters = response.getData();
            } else {
                throw new Exception();
            }
        } else {
            chapters = repository.getAll();
        }
        if (chapters.size() > 0) {
            // Rows are inserted only when the list came from the asset, so a populated table is
            // never written back to itself.
            if (count == 0) {
                for (ChapterObject chapterObject : chapters) {
                    repository.insert(chapterObject);
                }
            }
        } else {
            // An empty list from either source ends in an exception with no message.
            throw new Exception();
        }
        return chapters;
    }
}
