/*
 * Gathers both receiver injectors, the application callback and Hilt's retained-builder entry
 * point into one abstract base for AppComponentImpl.
 */
package app.core;

import app.broadcast.BootReceiverListener;
import app.broadcast.DismissReceiverListener;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ReceiverComponent implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, BootReceiverListener, DismissReceiverListener, NoteNotificationListener {
}
