package app.core;

import app.hilt.history.HistoryFragmentInjector;
import app.hilt.home.HomeFragmentInjector;

/**
 * Fragment-level component that injects the home and history fragments.
 */
public abstract class FragmentComponent implements g.a.b.a, HomeFragmentInjector, HistoryFragmentInjector {
}
