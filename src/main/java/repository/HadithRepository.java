/*
 * Serves hadiths from Room, and fills a chapter from its bundled JSON asset the first time it is
 * asked for. getByChapter reads Room, on an empty result parses the asset's "data" array with
 * Gson, inserts each entry and reads Room again. Search and insert pass straight through to the
 * DAO.
 */
package repository;

import android.text.TextUtils;

import app.dao.HadithDao;
import app.util2.AppUtils;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.List;

import settings.SettingsRepository;

/**
 * Hadiths from Room. A chapter's hadiths ship as the asset databases/chapter_<id>.json and are
 * copied into Room the first time the chapter is read.
 */
public class HadithRepository implements HadithDao {

    private final app.data.dao.HadithDao hadithDao;
    private final SettingsRepository settingsRepository;

    public HadithRepository(app.data.dao.HadithDao hadithDao, SettingsRepository settingsRepository) {
        this.hadithDao = hadithDao;
        this.settingsRepository = settingsRepository;
    }

    @Override
    public List<HadithObject> getByChapter(int chapterID) {
        List<HadithObject> hadiths = hadithDao.getHadithsByChapter(chapterID);
        // An empty list is taken as "not loaded yet". A chapter whose asset gives no rows is
        // looked up in the assets again on every call.
        if (hadiths.isEmpty()) {
            // Room holds none yet: copy the chapter's asset in. Without an asset the list stays empty.
            String json = AppUtils.readAssetFile("databases/chapter_" + chapterID + ".json");
            if (!TextUtils.isEmpty(json)) {
                // The asset must be a JSON object whose "data" member is an array. Gson maps each
                // element's fields onto HadithObject by name.
                HadithObject[] data = new Gson().fromJson(
                        JsonParser.parseString(json).getAsJsonObject().get("data"), HadithObject[].class);
                for (HadithObject hadith : data) {
                    hadithDao.insertHadith(hadith);
                }
                // Re-read from Room so this first call returns the same list, in the same query
                // order, as every later call.
                hadiths = hadithDao.getHadithsByChapter(chapterID);
            }
        }
        return hadiths;
    }

    @Override
    public List<HadithObject> search(String query) {
        return hadithDao.searchHadiths(query);
    }

    @Override
    public void insert(HadithObject hadith) {
        hadithDao.insertHadith(hadith);
    }
}
