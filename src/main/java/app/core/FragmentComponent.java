/*
 * An abstract fragment-level component that joins the home and history injectors with Hilt's
 * fragment component.
 */
package app.core;

import app.hilt.history.HistoryFragmentInjector;
import app.hilt.home.HomeFragmentInjector;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements GeneratedComponent, HomeFragmentInjector, HistoryFragmentInjector,
        dagger.hilt.android.components.FragmentComponent {
}
