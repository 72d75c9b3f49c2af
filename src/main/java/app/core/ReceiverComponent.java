package app.core;

import app.broadcast.BootReceiverListener;
import app.broadcast.DismissReceiverListener;

/**
 * Root component type: it injects both receivers and is handed the application.
 */
public abstract class ReceiverComponent implements g.a.b.a, g.a.a.c.b.b.b_2, BootReceiverListener, DismissReceiverListener, NoteNotificationListener {
}
