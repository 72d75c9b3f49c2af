package app.core;

import android.app.Application;

import com.prilavex.notenotification.AppNoteNotification;

import app.marker.EmptyMarker;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class NoteApplication extends Application implements GeneratedComponentManager<Object> {

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
        new ComponentSupplier() {
            @Override
            public Object get() {
                return new AppComponentImpl(new EmptyMarker(), new ApplicationContextModule(NoteApplication.this));
            }
        });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * The component is built on the first generatedComponent() call and handed this instance before super.onCreate.
     * The concrete subclass must be an AppNoteNotification, or the cast throws.
     */
    @Override
    public void onCreate() {
        ((NoteNotificationListener) generatedComponent()).onNotification((AppNoteNotification) this);
        super.onCreate();
    }
}
