/*
 * Declares the chapter operations: a count, the full list of ChapterObject rows and a single
 * insert.
 */
package app.dao;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;

import java.util.List;

/**
 * Chapter access used by the tasks.
 */
public interface ChapterDao {

    int getCount();

    List<ChapterObject> getAll();

    void insert(ChapterObject chapter);

}
