/*
 * Loads the chapter list in the background through AsyncTaskRunner and ChapterListTask. It
 * publishes the list as LiveData of Resource: LOADING first, then SUCCESS with the list or ERROR
 * with the cause. The chapter and hadith lookups skip the LiveData and query the repositories
 * directly.
 */
package com.dranonor.asta.riyad_salihin.viemodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;
import app.tasks.ChapterListTask;
import app.util2.AsyncTaskRunner;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

import repository.ChapterRepository;
import repository.HadithRepository;

/**
 * The chapter list, loaded by ChapterListTask, plus direct chapter and hadith lookups.
 */
public class ChapterViewModel extends ViewModel {

    private final ChapterRepository chapterRepository;
    private final HadithRepository hadithRepository;
    /**
     * Holds no value until loadChapters first runs, so an observer sees nothing before then.
     */
    private final MutableLiveData<Resource<List<ChapterObject>>> chapters = new MutableLiveData<>();

    public ChapterViewModel(ChapterRepository chapterRepository, HadithRepository hadithRepository) {
        this.chapterRepository = chapterRepository;
        this.hadithRepository = hadithRepository;
    }

    public LiveData<Resource<List<ChapterObject>>> getChapters() {
        return chapters;
    }

    public void loadChapters() {
        // postValue can be called from any thread and delivers on the main thread. Posts made
        // before the main thread runs collapse into the last one, so a fast load can skip LOADING.
        chapters.postValue(Resource.loading());
        // Each call starts a new run; nothing cancels an earlier one still in progress.
        new AsyncTaskRunner().runAsync(new ChapterListTask(chapterRepository),
                result -> chapters.postValue(Resource.success(result)),
                e -> chapters.postValue(Resource.error(e)));
    }

    /**
     * Runs synchronously on the caller's thread, unlike loadChapters.
     */
    public List<HadithObject> getHadithsByChapter(int chapterID) {
        return hadithRepository.getByChapter(chapterID);
    }

    public ChapterObject getChapter(int chapterID) {
        return chapterRepository.getChapter(chapterID);
    }
}
