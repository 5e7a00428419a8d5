/*
 * Declares hadith storage operations: insert or replace one, list by chapter, check existence by
 * ID, text search.
 */
package app.data.dao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

public interface HadithDao {

    void insertHadith(HadithObject hadithObject);

    List<HadithObject> getHadithsByChapter(int chapterID);

    Boolean hadithExists(final int hadithID);

    List<HadithObject> searchHadiths(final String search);

}
