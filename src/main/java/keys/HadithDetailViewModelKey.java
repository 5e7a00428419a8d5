/*
 * Supplies the fixed key string for HadithDetailViewModel; any lookup must use this exact text.
 */
package keys;

public final class HadithDetailViewModelKey {

    public static String provide() {
        return "com.dranonor.asta.riyad_salihin.viemodels.HadithDetailViewModel";
    }
}
