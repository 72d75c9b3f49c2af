/*
 * Attaches a Hilt component to a fragment and injects it as a HomeFragment the first time it is
 * attached. Each onAttach overload routes to ensureInjected. That method builds a context wrapper
 * from the host context the first time, creates the FragmentComponentManager on demand under
 * double-checked locking, and calls HomeFragmentInjector. When a wrapper already exists, the
 * Activity overload unwraps it back to its activity and rejects a different one. Views inflate
 * through a wrapped inflater, and getContext returns the wrapper, not the host.
 */
package app.hilt.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.ui.ViewBindingFragment;

import com.prilavex.notenotification.ui.home.HomeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHomeFragment<B extends ViewBinding> extends ViewBindingFragment<B> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Null until the first ensureInjected call; a null here means getContext also yields null.
     */
    public ContextWrapper componentContext;

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        Context context = this.componentContext;
        // Only a context wrapped earlier can fail the check; on the first attach the flag is left
        // true.
        boolean sameActivity = true;
        if (context != null) {
            // Unwrap to the activity the component context was built on
            while(context instanceof ContextWrapper && !(context instanceof Activity)) {
                context = ((ContextWrapper)context).getBaseContext();
            }

            if (context != activity) {
                sameActivity = false;
            }
        }

        // An IllegalStateException is thrown here if the earlier wrapper was built on another
        // activity.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // All inflation in this fragment goes through a context wrapper built from the parent inflater and
        // this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if(componentManager == null) {
            synchronized (componentLock) {
                if(componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureInjected() {
        if (this.componentContext == null) {
            // Reads the host context through super, because the overridden getContext would still
            // return the unset componentContext.
            Context currentContext = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(currentContext, this);
            // Injection is guarded separately, so it happens at most once for this instance.
            if (!this.injected) {
                this.injected = true;
                ((HomeFragmentInjector)this.generatedComponent()).injectHomeFragment((HomeFragment)this);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // When both overloads run for the same attach, the second ensureInjected call is a no-op
        // because componentContext is already set.
        super.onAttach(context);
        this.ensureInjected();
    }


    @Nullable
    @Override
    public Context getContext() {
        return componentContext;
    }
}
