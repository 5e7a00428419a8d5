/*
 * Declares operations to set or clear a hadith's favourite flag, read that flag, and list
 * favourited hadiths.
 */
package app.data.dao;

import com.dranonor.asta.riyad_salihin.data.model.HadithObject;

import java.util.List;

public interface FavouriteDao {

    int favouriteHadith(final int hadithID);

    int unfavouriteHadith(final int hadithID);

    String getFavouriteStatus(final int hadithID);

    List<HadithObject> getFavouriteHadiths();

}
