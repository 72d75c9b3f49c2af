package app.core;

import android.app.Application;

import com.prilavex.notenotification.AppNoteNotification;

public abstract class NoteApplication extends Application implements g.a.b.b {

    public final g.a.a.c.b.c_2 componentManager = new g.a.a.c.b.c_2(
        new g.a.a.c.b.d_2() {

        });

    @Override
    public final Object g() {
        return this.componentManager.g();
    }

    /**
     * The component is built on the first g() call and handed this instance before super.onCreate.
     * The concrete subclass must be an AppNoteNotification, or the cast throws.
     */
    @Override
    public void onCreate() {
        ((NoteNotificationListener) g()).onNotification((AppNoteNotification) this);
        super.onCreate();
    }
}
