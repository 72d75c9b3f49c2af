/*
 * View binding for the history screen. inflate expands fragment_history and looks up the back
 * button, the note list and the empty-notes text in that order. It then either returns a binding
 * that holds all three plus the root, or throws and names the first view it could not find.
 * getRoot hands the root to whoever attaches it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.prilavex.notenotification.R;

/**
 * Holds the root ConstraintLayout plus btnBack, rvNoteHistory and tvNonotes. Each is final and set once
 * by the constructor.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton btnBack;
    @NonNull
    public final RecyclerView rvNoteHistory;
    @NonNull
    public final MaterialTextView tvNonotes;

    /**
     * Callers must pass non-null views; nothing here checks them.
     */
    public FragmentHistoryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton btnBack,
        @NonNull RecyclerView rvNoteHistory,
        @NonNull MaterialTextView tvNonotes
    ) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.rvNoteHistory = rvNoteHistory;
        this.tvNonotes = tvNonotes;
    }

    /**
     * Inflates fragment_history; the first missing view is reported by its resource name.
     */
    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent instead of the inflated
        // layout, so the searches below and the cast to ConstraintLayout then apply to parent.
        View root = inflater.inflate(R.layout.fragment_history, parent, attachToParent);
        // id always holds the last id searched for, so a failed lookup names the view that broke
        // the chain. For example, a layout with btnBack but no rvNoteHistory reports
        // rvNoteHistory.
        int id = R.id.btnBack;
        AppCompatImageButton btnBack = root.findViewById(id);
        if (btnBack != null) {
            id = R.id.rvNoteHistory;
            RecyclerView rvNoteHistory = root.findViewById(id);
            if (rvNoteHistory != null) {
                id = R.id.tvNonotes;
                MaterialTextView tvNonotes = root.findViewById(id);
                if (tvNonotes != null) {
                    return new FragmentHistoryBinding((ConstraintLayout) root, btnBack, rvNoteHistory, tvNonotes);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
