/*
 * Declares the chapter table operations: insert or replace a chapter, flag one downloaded, read
 * one or all, and count them.
 */
package app.data.dao;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;

import java.util.List;

public interface ChapterDao {

    void insertChapter(ChapterObject chapter);

    void markChapterDownloaded(final int chapterID);

    ChapterObject getChapter(final int chapter_id);

    List<ChapterObject> getAllChapters();

    int getChapterCount();

}
