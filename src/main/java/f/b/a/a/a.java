package f.b.a.a;

import android.app.NotificationManager;
import android.content.Context;

import com.prilavex.notenotification.data.NoteDatabase;

import app.marker.EmptyMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class a {

    /**
     * The root component, from the application behind the receiver's context.
     */
    public static Object n(Context context) {
        return BroadcastReceiverComponentManager.generatedComponent(context);
    }

    public static <T> T d(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void f(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static NoteDatabase K(EmptyMarker appModule, Context context) {
        return new NoteDatabase(context);
    }

    public static NotificationManager L(EmptyMarker appModule, Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
