/*
 * Builds the context that a Material view inflates with. The materialThemeOverlay style attribute
 * selects an overlay theme, and the view's own android:theme or app:theme is then reapplied on top
 * of it. createThemedContext calls the style resolver first and the theme resolver second.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeContextHelper {

    /**
     * Index 0 is android:theme and index 1 is app:theme, matching the two getResourceId reads
     * below.
     */
    private static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme,
            R.attr.theme
    };

    private static final int[] STYLE_ATTRS = new int[]{
            R.attr.materialThemeOverlay
    };

    private static int resolveThemeAttr(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int theme = a.getResourceId(0, 0);
        int appTheme = a.getResourceId(1, 0);
        a.recycle();
        // A resource id of 0 means unset, so android:theme wins and app:theme is only the
        // fallback.
        return theme == 0 ? appTheme : theme;
    }

    private static int resolveStyleAttr(Context context,
                                        AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, STYLE_ATTRS, defStyleAttr, defStyleRes);
        int theme = a.getResourceId(0, 0);
        a.recycle();
        return theme;
    }

    // Wraps the context in the overlay theme unless it already carries that theme.
    public static Context createThemedContext(Context context,
                                              AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int themeId = ThemeContextHelper.resolveStyleAttr(context, attrs, defStyleAttr, defStyleRes);
        // Skipping a wrapper that already uses this overlay keeps the same overlay from being
        // stacked again on each nested inflation.
        boolean hasThemeId = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == themeId;
        if (themeId != 0 && !hasThemeId) {
            Context themedContext = new ContextThemeWrapper(context, themeId);
            int theme = ThemeContextHelper.resolveThemeAttr(context, attrs);
            if (theme != 0) {
                // Applied with force true so that the view's own theme values override the
                // overlay's.
                themedContext.getTheme().applyStyle(theme, true);
            }
            return themedContext;
        }
        return context;
    }
}
