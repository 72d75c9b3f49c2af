/*
 * Checks ThemeOverlay.wrap against a Material style. The style's overlay must be applied once, an
 * already wrapped context must come back unchanged, and a context with no overlay must come back
 * as itself.
 */
package com.prilavex.notenotification

import android.util.TypedValue
import androidx.appcompat.view.ContextThemeWrapper
import app.ui.ThemeOverlay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeOverlayTest {

    @Test
    fun wrapsTheContextInTheStylesOverlayOnce() {
        val context = RuntimeEnvironment.getApplication()
        // With no attrs and no default attribute, the overlay comes only from the OutlinedBox
        // TextInputLayout style.
        val wrapped = ThemeOverlay.wrap(context, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox)
        assertEquals(R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox, (wrapped as ContextThemeWrapper).themeResId)
        val value = TypedValue()
        wrapped.theme.resolveAttribute(R.attr.editTextStyle, value, true)
        assertEquals(R.style.Widget_MaterialComponents_TextInputEditText_OutlinedBox, value.resourceId)

        // The wrapper's themeResId already equals the overlay, so wrap returns it as is.
        assertSame(wrapped, ThemeOverlay.wrap(wrapped, null, 0, R.style.Widget_MaterialComponents_TextInputLayout_OutlinedBox))
        assertSame(context, ThemeOverlay.wrap(context, null, 0, 0))
    }
}
