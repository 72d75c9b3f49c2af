/*
 * Makes a BootReceiver receive its dependencies once, on the first onReceive, before the base
 * handling runs. The injected flag and the lock keep concurrent first broadcasts from injecting
 * twice.
 */
package app.broadcast;

import android.content.Context;
import android.content.Intent;

import com.prilavex.notenotification.broadcast.BootReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public abstract class InjectableBootReceiver extends BaseReceiver {

    /**
     * Volatile, so the unlocked check sees a true written by another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // This is checked again under the lock, because another thread may have finished
                // injecting while this one waited.
                if (!injected) {
                    ((BootReceiverListener) BroadcastReceiverComponentManager.generatedComponent(context)).inject((BootReceiver) this);
                    // The flag is set only after inject returns, so a throwing inject leaves it
                    // false and the next broadcast tries again.
                    injected = true;
                }
            }
        }
        super.onReceive(context, intent);
    }
}
