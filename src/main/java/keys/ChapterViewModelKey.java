/*
 * Supplies the fixed key string for ChapterViewModel; any lookup must use this exact text.
 */
package keys;

public final class ChapterViewModelKey {

    public static String provide() {
        return "com.dranonor.asta.riyad_salihin.viemodels.ChapterViewModel";
    }
}
