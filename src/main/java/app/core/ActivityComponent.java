/*
 * An abstract activity-level component type that joins ActivityInjector with Hilt's
 * fragment-builder entry point, and that ActivityComponentImpl extends.
 */
package app.core;

import app.base.ActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponent implements ActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ActivityComponent {
}
