/*
 * Each instance keeps its own last accepted click time, and a dropped click does not move it.
 */
package app.util.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Hands a click on to onSingleClick, and drops another click that comes within a second of it.
 */
public abstract class NoteClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 1000;
    /**
     * Starts one interval back so the first click always passes: at now 500, 500 + 1000 = 1500,
     * which is not under 1000.
     */
    private long lastClickTime = -MIN_INTERVAL_MS;

    public abstract void onSingleClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSingleClick(view);
    }
}
