/*
 * Collects the keys settings are saved under, the value each setting starts with, and two fixed
 * strings. In PrefKeys an alias is the very string of the name it copies, so a write through one
 * name is what a read through the other returns. In DefaultPreferences the second group of methods
 * only forwards to the first, so changing a default is done in one place. Dashboard screens and
 * tests read and write flags such as REMOVE_ADS_PURCHASED and LAUNCH_COUNT through these keys.
 */
package constants;

/**
 * App-wide constants: preference keys, their default values and a few fixed strings. Names that
 * mean the same setting hold the same key, and paired default methods return the same value.
 */
public final class AppConstants {
    /**
     * Fixed width, largest unit first, so stored dates sort as text.
     */
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * Holds no licence key.
     */
    public static final String BILLING_KEY = "";

    public static final class PrefKeys {
        public static final String PREFS_FILE = "riyad_salihin_prefs";
        public static final String IS_FIRST_LAUNCH = "is_first_launch";
        /**
         * Counts app launches. The dashboard resets it to 0 when it offers removing the ads, and a
         * launch once the ads are paid for leaves it unchanged.
         */
        public static final String LAUNCH_COUNT = "launch_count";
        /**
         * Saved as true once the ads are paid for. The banner and the Donate and Restore menu
         * actions check it.
         */
        public static final String REMOVE_ADS_PURCHASED = "remove_ads";
        /**
         * The in-app SKU, also the key of the purchased flag.
         */
        public static final String PRODUCT_ID = REMOVE_ADS_PURCHASED;
        public static final String THEME = "theme";
        public static final String SHOW_OPTION = "show_option";
        /**
         * From here each alias is the same string as the name above it, so renaming a key string
         * moves both names together.
         */
        public static final String KEY_SHOW_OPTION = SHOW_OPTION;
        public static final String KEEP_SCREEN_ON = "keep_screen_on";
        /**
         * Holds the keep-screen-on key, so this flag and keep-screen-on are one stored value.
         */
        public static final String IS_DEFAULT_TEXT_SIZE = KEEP_SCREEN_ON;
        public static final String ARABIC_FONT = "arabic_font";
        public static final String TYPEFACE = ARABIC_FONT;
        public static final String ARABIC_SIZE = "arabic_size";
        public static final String TEXT_SIZE = ARABIC_SIZE;
        public static final String ARABIC_COLOR = "arabic_color";
        public static final String TEXT_COLOR = ARABIC_COLOR;
        public static final String ENGLISH_FONT = "english_font";
        public static final String TYPEFACE_SECONDARY = ENGLISH_FONT;
        public static final String ENGLISH_SIZE = "english_size";
        public static final String TEXT_SIZE_SECONDARY = ENGLISH_SIZE;
        public static final String ENGLISH_COLOR = "english_color";
        public static final String TEXT_COLOR_SECONDARY = ENGLISH_COLOR;
        public static final String LAST_READ_CHAPTER_ID = "last_read_chapter_id";
        public static final String KEY_CHAPTER_ID = LAST_READ_CHAPTER_ID;
        public static final String LAST_READ_HADITH_ID = "last_read_hadith_id";
        public static final String KEY_HADITH_ID = LAST_READ_HADITH_ID;
    }

    /**
     * Sizes are indexes into sizeArray ("12".."30"), fonts and options indexes into their arrays.
     */
    public static final class DefaultPreferences {
        public static int getTheme() {
            return 0;
        }

        public static int getShowOption() {
            return 0;
        }

        /**
         * Index 0 means "keep the screen on".
         */
        public static int getKeepScreenOn() {
            return 0;
        }

        public static int getArabicFont() {
            return 1;
        }

        /**
         * Arabic text starts two size steps larger than English, index 5 against 3.
         */
        public static int getArabicSize() {
            return 5;
        }

        /**
         * ARGB ints with alpha FF, so both default text colours are opaque: black for Arabic,
         * 0x333333 for English.
         */
        public static int getArabicColor() {
            return 0xFF000000;
        }

        public static int getEnglishFont() {
            return 1;
        }

        public static int getEnglishSize() {
            return 3;
        }

        public static int getEnglishColor() {
            return 0xFF333333;
        }

        /**
         * The methods below take no value of their own. They return the getter above under the
         * name the alias key uses.
         */
        public static int defaultTheme() {
            return getTheme();
        }

        public static int getDefaultShowOption() {
            return getShowOption();
        }

        /**
         * Forwards to getKeepScreenOn because IS_DEFAULT_TEXT_SIZE stores under the keep-screen-on
         * key.
         */
        public static int defaultIsDefaultTextSize() {
            return getKeepScreenOn();
        }

        public static int defaultTypeface() {
            return getArabicFont();
        }

        public static int defaultTextSize() {
            return getArabicSize();
        }

        public static int defaultTextColor() {
            return getArabicColor();
        }

        public static int defaultTypefaceSecondary() {
            return getEnglishFont();
        }

        public static int defaultTextSizeSecondary() {
            return getEnglishSize();
        }

        public static int defaultTextColorSecondary() {
            return getEnglishColor();
        }
    }
}
