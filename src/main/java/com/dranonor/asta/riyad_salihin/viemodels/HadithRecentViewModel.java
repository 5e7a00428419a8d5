/*
 * Loads saved searches in the background through SearchResultsTask into LiveData of Resource. The
 * other methods call RecentRepository directly on the calling thread and return at once. Those
 * edits do not refresh the LiveData, so loadRecentSearches must run again to show them.
 */
package com.dranonor.asta.riyad_salihin.viemodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;
import app.tasks.SearchResultsTask;
import app.util2.AsyncTaskRunner;

import com.dranonor.asta.riyad_salihin.data.model.SearchObject;

import java.util.List;

import repository.RecentRepository;

/**
 * Saved searches, loaded by SearchResultsTask, and direct edits of them.
 */
public class HadithRecentViewModel extends ViewModel {

    private final RecentRepository recentRepository;
    private final MutableLiveData<Resource<List<SearchObject>>> recentSearches = new MutableLiveData<>();

    public HadithRecentViewModel(RecentRepository recentRepository) {
        this.recentRepository = recentRepository;
    }

    /**
     * Counts the stored searches synchronously, without waiting for a load.
     */
    public int getCount() {
        return recentRepository.getSearchCount();
    }

    public void loadRecentSearches() {
        recentSearches.postValue(Resource.loading());
        new AsyncTaskRunner().runAsync(new SearchResultsTask(recentRepository),
                result -> recentSearches.postValue(Resource.success(result)),
                e -> recentSearches.postValue(Resource.error(e)));
    }

    public LiveData<Resource<List<SearchObject>>> getRecentSearches() {
        return recentSearches;
    }

    /**
     * Looks a saved search up by its query text; what comes back when none matches is up to
     * RecentRepository.
     */
    public SearchObject getSearch(String query) {
        return recentRepository.getSearchByText(query);
    }

    /**
     * Changes the stored date of the search with this ID; the date string is passed through as
     * given.
     */
    public void updateSearch(int searchID, String date) {
        recentRepository.updateSearchDate(searchID, date);
    }

    public void insertSearch(SearchObject search) {
        recentRepository.insertSearch(search);
    }

    public void deleteSearch(int searchID) {
        recentRepository.deleteSearch(searchID);
    }

    public void clearSearches() {
        recentRepository.clearSearches();
    }
}
