/*
 * View binding for a layout whose root is a FragmentContainerView; the root is the only view it
 * stores and the one getRoot returns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    public FragmentContainerBinding(
        @NonNull FragmentContainerView rootView,
        @NonNull FragmentContainerView container
    ) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
