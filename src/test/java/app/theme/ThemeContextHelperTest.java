/*
 * Checks that createThemedContext wraps a context in the overlay style named by
 * materialThemeOverlay, and does so only once.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeContextHelperTest {

    @Test
    public void wrapsInTheNamedOverlayOnce() {
        Context app = RuntimeEnvironment.getApplication();
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();
        Context themed = ThemeContextHelper.createThemedContext(app, overlay, 0, 0);
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) themed).getThemeResId());
        // A context that already carries the overlay comes back as the same object, so repeated
        // calls don't stack wrappers.
        assertSame(themed, ThemeContextHelper.createThemedContext(themed, overlay, 0, 0));
        // With no overlay attribute, the context passed in is returned unwrapped.
        assertSame(app, ThemeContextHelper.createThemedContext(app, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
