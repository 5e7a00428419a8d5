/*
 * Runs two independent background loads, each feeding its own LiveData of Resource: a chapter's
 * hadiths and a text search. loadHadiths needs setChapter first, because both the task and the
 * success callback use the stored chapter. On success it marks the chapter downloaded and raises
 * the AdPrefs dashboard flag before posting the list. searchHadiths passes its query to
 * HadithTextSearchTask unchanged.
 */
package com.dranonor.asta.riyad_salihin.viemodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.prefs.AdPrefs;
import app.resource.Resource;
import app.tasks.ChapterHadithsTask;
import app.tasks.HadithTextSearchTask;
import app.util2.AsyncTaskRunner;

import com.dranonor.asta.riyad_salihin.data.model.ChapterObject;
import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

import repository.ChapterRepository;
import repository.HadithRepository;

/**
 * The hadiths of one chapter (ChapterHadithsTask) and text search results (HadithTextSearchTask).
 */
public class HadithDetailViewModel extends ViewModel {

    private final HadithRepository hadithRepository;
    private final ChapterRepository chapterRepository;
    private final MutableLiveData<Resource<List<HadithObject>>> hadiths = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<HadithObject>>> searchResults = new MutableLiveData<>();
    /**
     * Null until setChapter is called; it is read again when the load succeeds.
     */
    private ChapterObject chapter;

    public HadithDetailViewModel(HadithRepository hadithRepository, ChapterRepository chapterRepository) {
        this.hadithRepository = hadithRepository;
        this.chapterRepository = chapterRepository;
    }

    public void setChapter(ChapterObject chapter) {
        this.chapter = chapter;
    }

    public void loadHadiths() {
        hadiths.postValue(Resource.loading());
        new AsyncTaskRunner().runAsync(new ChapterHadithsTask(chapter, hadithRepository),
                result -> {
                    // The chapter's hadiths are now in Room: the dashboard row shows it downloaded.
                    chapterRepository.markChapterDownloaded(chapter.getChapterID());
                    // Nothing here clears this flag; it stays true until someone sets it false
                    // through AdPrefs.
                    AdPrefs.setDashboardRefreshPending(true);
                    hadiths.postValue(Resource.success(result));
                },
                e -> hadiths.postValue(Resource.error(e)));
    }

    public LiveData<Resource<List<HadithObject>>> getHadithsLiveData() {
        return hadiths;
    }

    public void searchHadiths(String query) {
        // Each query starts a new run, and nothing cancels a search still in progress.
        searchResults.postValue(Resource.loading());
        new AsyncTaskRunner().runAsync(new HadithTextSearchTask(hadithRepository, query),
                result -> searchResults.postValue(Resource.success(result)),
                e -> searchResults.postValue(Resource.error(e)));
    }

    public LiveData<Resource<List<HadithObject>>> getSearchResults() {
        return searchResults;
    }
}
