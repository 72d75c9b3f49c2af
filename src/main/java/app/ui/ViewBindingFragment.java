/*
 * Makes a fragment base that creates its views through a subclass-supplied ViewBinding. Once the
 * view exists, it runs three setup hooks in a fixed order.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class ViewBindingFragment<B extends ViewBinding> extends Fragment {

    /**
     * This is null until onCreateView assigns it.
     */
    public B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * Clears the binding so it stops holding the old views. It stays null until onCreateView creates a new
     * one.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        // If createBinding returns null, the fragment has no view, and the framework then does not
        // call onViewCreated.
        return (binding != null) ? binding.getRoot() : null;
    }

    public abstract void initViews();

    public abstract void setupObservers();

    public abstract void setupListeners();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so all three hooks can use the binding. Views are set up first,
        // then observers, and listeners last.
        initViews();
        setupObservers();
        setupListeners();
    }
}
