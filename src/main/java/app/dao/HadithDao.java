/*
 * Declares hadith reads by chapter id and by a text query, plus a single insert of a HadithObject.
 */
package app.dao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

/**
 * Hadith access used by the tasks.
 */
public interface HadithDao {

    List<HadithObject> getByChapter(int chapterID);

    List<HadithObject> search(String query);

    void insert(HadithObject hadith);

}
