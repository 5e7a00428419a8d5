/*
 * Static helpers that resolve theme attributes through Material's attribute lookup and mix colors
 * with AndroidX ColorUtils. The blend methods resolve two attributes from a view's theme, scale
 * the alpha of one of them and lay it over the other.
 */
package app.theme2;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public class ThemeColors {

    /**
     * Resolves the given attribute in the context's theme and returns its data,
     * or {@code fallback} when it cannot be resolved.
     *
     * @param context  context whose theme is queried
     * @param attrId   the attribute resource ID
     * @param fallback returned when the attribute cannot be resolved
     */
    public static int resolveAttrOr(Context context, int attrId, int fallback) {
        TypedValue tv = MaterialAttributes.resolve(context, attrId);
        return tv != null ? tv.data : fallback;
    }

    /**
     * Resolves by ID and throws when the attribute is absent, with errorMessageComponent included
     * in the message.
     */
    public static int resolveAttrByName(Context context, int attrId, String errorMessageComponent) {
        return MaterialAttributes.resolveOrThrow(context, attrId, errorMessageComponent);
    }

    public static int resolveViewAttr(View v, int attrId) {
        return MaterialAttributes.resolveOrThrow(v, attrId);
    }

    public static int resolveViewAttrOr(View v, int attrId, int fallback) {
        return resolveAttrOr(v.getContext(), attrId, fallback);
    }

    /**
     * The argument order is reversed for ColorUtils, so src is drawn over dst.
     */
    public static int compositeColors(int dst, int src) {
        return ColorUtils.compositeColors(src, dst);
    }

    public static int blendWithAlpha(int baseColor, int colorToMix, float alpha) {
        // Scales the mix color's own alpha by the factor: an alpha of 255 with a factor of 0.5
        // gives round(127.5) = 128, and the result is then composited over baseColor.
        int adjusted = ColorUtils.setAlphaComponent(colorToMix, Math.round(Color.alpha(colorToMix) * alpha));
        return compositeColors(baseColor, adjusted);
    }

    public static int blendViewColors(View view, int backgroundAttrId, int colorToMixAttrId, float alpha) {
        int background = resolveViewAttr(view, backgroundAttrId);
        int colorToMix = resolveViewAttr(view, colorToMixAttrId);
        return blendWithAlpha(background, colorToMix, alpha);
    }
}
