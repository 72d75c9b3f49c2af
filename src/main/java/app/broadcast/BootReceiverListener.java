/*
 * Injection hook through which a component fills in the dependencies of a BootReceiver.
 */
package app.broadcast;

import com.prilavex.notenotification.broadcast.BootReceiver;

public interface BootReceiverListener {
    void inject(BootReceiver bootReceiver);
}
