/*
 * Callback that receives the application object as an AppNoteNotification; ReceiverComponent makes
 * AppComponentImpl implement it.
 */
package app.core;

import com.prilavex.notenotification.AppNoteNotification;

public interface NoteNotificationListener {
    void onNotification(AppNoteNotification app);
}
