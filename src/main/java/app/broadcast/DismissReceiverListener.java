/*
 * Injection hook through which a component fills in the dependencies of a DismissReceiver.
 */
package app.broadcast;

import com.prilavex.notenotification.broadcast.DismissReceiver;

public interface DismissReceiverListener {
    void inject(DismissReceiver receiver);
}
