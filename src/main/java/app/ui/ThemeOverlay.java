/*
 * Lets a view take the theme overlay named by its materialThemeOverlay attribute. wrap reads that
 * overlay from the view's attributes or default style. It returns the input when there is no
 * overlay or it is already applied, and otherwise wraps the context and layers the view's own
 * theme on top.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.prilavex.notenotification.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlay {
    public static final int[] THEME_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] OVERLAY_ATTRS = {R.attr.materialThemeOverlay};

    /**
     * Returns the context wrapped with the materialThemeOverlay found in attrs or the default
     * style. The input is returned as is when there is no overlay or it is already applied.
     */
    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        // 0 is the fallback passed to getResourceId, so an overlay set neither in attrs nor in the
        // default attribute or style reads as 0.
        int themeOverlayId = ta.getResourceId(0, 0);
        // Recycled right after reading, because a TypedArray goes back to a shared pool and must
        // not be read after that.
        ta.recycle();

        // Skip wrapping when there is no overlay or the context already carries it
        boolean wrapped = (context instanceof ContextThemeWrapper) && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;
        if (themeOverlayId == 0 || wrapped) {
            return context;
        }

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);
        // Re-apply the view's own theme (android:theme first, then the app theme attribute) over
        // the overlay with force=true, so the view's theme wins on conflicts.
        ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int result = ta.getResourceId(0, 0);
        if (result == 0) {
            result = ta.getResourceId(1, 0);
        }
        ta.recycle();

        if (result != 0) {
            contextThemeWrapper.getTheme().applyStyle(result, true);
        }

        return contextThemeWrapper;
    }
}
