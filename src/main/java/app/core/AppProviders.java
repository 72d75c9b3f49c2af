/*
 * Creates the app's two shared services from a Context. provideNoteDatabase opens a new
 * NoteDatabase on every call, and provideNotificationManager fetches the platform
 * NotificationManager through getSystemService. Neither method keeps a reference between calls.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;

import com.prilavex.notenotification.data.NoteDatabase;

import app.marker.EmptyMarker;

/**
 * The app module's providers: the note database and the system notification manager.
 */
public final class AppProviders {

    public static NoteDatabase provideNoteDatabase(EmptyMarker appModule, Context context) {
        return new NoteDatabase(context);
    }

    public static NotificationManager provideNotificationManager(EmptyMarker appModule, Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
