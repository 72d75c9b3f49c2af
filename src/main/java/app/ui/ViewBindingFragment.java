package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import e.k.b.m;

public abstract class ViewBindingFragment<B extends e.x.a> extends m {

    public B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Clears the binding so it stops holding the old views. It stays null until M creates a new
     * one.
     */
    @Override
    public void N() {
        G = true;
        binding = null;
    }

    @Override
    public View M(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return (binding != null) ? binding.a() : null;
    }

    public abstract void initViews();

    public abstract void setupObservers();

    public abstract void setupListeners();

    /**
     * Order matters: views are initialised before the observers and listeners that may use them.
     */
    @Override
    public void a0(View view, Bundle savedInstanceState) {
        initViews();
        setupObservers();
        setupListeners();
    }
}
