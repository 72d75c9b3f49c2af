package app.hilt.history;

import com.prilavex.notenotification.ui.history.HistoryFragment;

/**
 * The fragment component is cast to this type to inject HistoryFragment.
 */
public interface HistoryFragmentInjector {
	void injectHistoryFragment(HistoryFragment historyFragment);
}
