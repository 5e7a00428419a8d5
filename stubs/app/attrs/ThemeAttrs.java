// Stand-in for the theme attribute ids Material's MaterialThemeOverlay reads (its R.attr), renamed.
package app.attrs;

import com.google.android.material.R;

public final class ThemeAttrs {

    public static final int theme = R.attr.theme;

    public static final int themeOverlay = R.attr.materialThemeOverlay;
}
