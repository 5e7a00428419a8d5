/*
 * Loads favourite hadiths in the background into LiveData of Resource, the same way the other view
 * models do. Adding, deleting and checking favourites go straight to FavouriteRepository on the
 * calling thread. These edits do not touch the LiveData, so loadFavourites must run again to show
 * them.
 */
package com.dranonor.asta.riyad_salihin.viemodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;
import app.tasks.HadithListTask;
import app.util2.AsyncTaskRunner;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

import repository.FavouriteRepository;

/**
 * Favourite hadiths, loaded by HadithListTask, and the favourite mark of one hadith.
 */
public class FavouriteHadithViewModel extends ViewModel {

    private final FavouriteRepository favouriteRepository;
    private final MutableLiveData<Resource<List<HadithObject>>> favourites = new MutableLiveData<>();

    public FavouriteHadithViewModel(FavouriteRepository favouriteRepository) {
        this.favouriteRepository = favouriteRepository;
    }

    public LiveData<Resource<List<HadithObject>>> getFavourites() {
        return favourites;
    }

    public void loadFavourites() {
        favourites.postValue(Resource.loading());
        new AsyncTaskRunner().runAsync(new HadithListTask(favouriteRepository),
                result -> favourites.postValue(Resource.success(result)),
                e -> favourites.postValue(Resource.error(e)));
    }

    public int deleteFavourite(int hadithID) {
        return favouriteRepository.unfavouriteHadith(hadithID);
    }

    public boolean isFavourite(int hadithID) {
        // True only when the stored status is the string "1". Null or any other value gives false,
        // because equals is called on the literal.
        return "1".equals(favouriteRepository.getFavouriteStatus(hadithID));
    }

    public long addToFavourite(int hadithID) {
        return favouriteRepository.favouriteHadith(hadithID);
    }
}
