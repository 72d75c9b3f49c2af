/*
 * Holds the views of one note row: a ConstraintLayout root, delete and notification buttons, and
 * date, note and priority text views. HistoryAdapter builds it after finding each child by id, and
 * it passes the root to its row holder.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class RawNotesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageButton deleteButton;
    @NonNull
    public final AppCompatImageButton notificationButton;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView notesText;
    @NonNull
    public final MaterialTextView priorityText;

    /**
     * Arguments map to fields by position: iBtnDelete, iBtnNotification, tvDate, tvNotes and
     * tvPriority become deleteButton, notificationButton, dateText, notesText and priorityText.
     */
    public RawNotesBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageButton iBtnDelete,
        @NonNull AppCompatImageButton iBtnNotification,
        @NonNull MaterialTextView tvDate,
        @NonNull MaterialTextView tvNotes,
        @NonNull MaterialTextView tvPriority
    ) {
        this.rootView = rootView;
        this.deleteButton = iBtnDelete;
        this.notificationButton = iBtnNotification;
        this.dateText = tvDate;
        this.notesText = tvNotes;
        this.priorityText = tvPriority;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
