/*
 * Supplies the fixed key string for FavouriteHadithViewModel; any lookup must use this exact text.
 */
package keys;

public final class FavouriteHadithViewModelKey {

    public static String provide() {
        return "com.dranonor.asta.riyad_salihin.viemodels.FavouriteHadithViewModel";
    }
}
