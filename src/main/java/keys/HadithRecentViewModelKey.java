/*
 * Supplies the fixed key string for HadithRecentViewModel; any lookup must use this exact text.
 */
package keys;

public final class HadithRecentViewModelKey {

    public static String provide() {
        return "com.dranonor.asta.riyad_salihin.viemodels.HadithRecentViewModel";
    }
}
