package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the root ConstraintLayout plus iBtnDelete, rvNotes and tvEmpty. Each is final and set once
 * by the constructor.
 */
public final class HistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton iBtnDelete;
    @NonNull
    public final RecyclerView rvNotes;
    @NonNull
    public final MaterialTextView tvEmpty;

    /**
     * Callers must pass non-null views; nothing here checks them.
     */
    public HistoryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton iBtnDelete,
        @NonNull RecyclerView rvNotes,
        @NonNull MaterialTextView tvEmpty
    ) {
        this.rootView = rootView;
        this.iBtnDelete = iBtnDelete;
        this.rvNotes = rvNotes;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
