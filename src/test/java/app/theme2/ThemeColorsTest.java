/*
 * Checks colour lookup from a theme with a fallback, and alpha compositing and blending of ARGB
 * ints.
 */
package app.theme2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.view.ContextThemeWrapper;

import com.dranonor.asta.riyad_salihin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeColorsTest {

    @Test
    public void resolvesAThemeColourOrFallsBack() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // colorPrimary is set in AppTheme, so its value comes back and not the fallback.
        assertEquals(0xFF00695C, ThemeColors.resolveAttrOr(themed, R.attr.colorPrimary, Color.RED));
        // An attribute that resolves to no colour in AppTheme returns the fallback, Color.RED.
        assertEquals(Color.RED, ThemeColors.resolveAttrOr(themed, R.attr.fastScrollEnabled, Color.RED));
    }

    @Test
    public void compositesAndBlendsColours() {
        int halfBlackOverWhite = ThemeColors.compositeColors(Color.WHITE, 0x80000000);
        // Black at alpha 0x80 (128 of 255) over white leaves 255 × 127/255 = 127 per channel,
        // which is 0x7F, fully opaque.
        assertEquals(0xFF7F7F7F, halfBlackOverWhite);
        // Blending at 0.5 gives the same colour as that composite. At 0 the first colour is kept
        // unchanged.
        assertEquals(halfBlackOverWhite, ThemeColors.blendWithAlpha(Color.WHITE, Color.BLACK, 0.5f));
        assertEquals(Color.WHITE, ThemeColors.blendWithAlpha(Color.WHITE, Color.BLACK, 0f));
    }
}
