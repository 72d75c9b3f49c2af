/*
 * Injects the activity once, through a lazily built Hilt activity component, before the superclass
 * onCreate runs. generatedComponent creates a single ActivityComponentManager under double-checked
 * locking on componentLock and delegates to it. onCreate casts that component to ActivityInjector
 * and casts this to MainActivity, so a subclass that is not a MainActivity fails with
 * ClassCastException.
 */
package app.base;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import app.ui.ViewBindingActivity;

import com.prilavex.notenotification.ui.MainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseActivity<B extends ViewBinding> extends ViewBindingActivity<B> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag keeps injection to one run, even if onCreate is called again on this instance.
        if(!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent())
                    .injectMainActivity((MainActivity) this);
        }
        super.onCreate(savedInstanceState);
    }
}
