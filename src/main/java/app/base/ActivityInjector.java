/*
 * Declares the callback through which a generated component injects a MainActivity.
 */
package app.base;

import com.prilavex.notenotification.ui.MainActivity;

public interface ActivityInjector {
	void injectMainActivity(MainActivity mainActivity);
}
