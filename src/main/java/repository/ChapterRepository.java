/*
 * Adapts the Room chapter DAO to the app.dao.ChapterDao interface, which has a different method
 * naming. Each call goes straight to the DAO on the caller's thread and nothing is cached.
 * getChapter and markChapterDownloaded go beyond the interface, so only code that holds this class
 * itself can reach them.
 */
package repository;

import app.dao.ChapterDao;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;

import java.util.List;

/**
 * Chapters from Room.
 */
public class ChapterRepository implements ChapterDao {

    /**
     * Fully qualified because app.dao.ChapterDao, the interface implemented here, shares the
     * simple name.
     */
    private final app.data.dao.ChapterDao chapterDao;

    public ChapterRepository(app.data.dao.ChapterDao chapterDao) {
        this.chapterDao = chapterDao;
    }

    @Override
    public int getCount() {
        return chapterDao.getChapterCount();
    }

    @Override
    public List<ChapterObject> getAll() {
        return chapterDao.getAllChapters();
    }

    @Override
    public void insert(ChapterObject chapter) {
        chapterDao.insertChapter(chapter);
    }

    public ChapterObject getChapter(int chapterID) {
        return chapterDao.getChapter(chapterID);
    }

    public void markChapterDownloaded(int chapterID) {
        chapterDao.markChapterDownloaded(chapterID);
    }
}
