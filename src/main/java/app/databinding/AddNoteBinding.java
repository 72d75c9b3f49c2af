package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding rooted at a ScrollView. It exposes the save and cancel buttons, eNotes, rgPriority
 * with rbLow, and tvAddNote.
 */
public final class AddNoteBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final AppCompatEditText eNotes;
    @NonNull
    public final MaterialRadioButton rbLow;
    @NonNull
    public final RadioGroup rgPriority;
    @NonNull
    public final MaterialTextView tvAddNote;

    /**
     * Argument order is fixed. Several arguments share a type, so swapping two buttons, two radio
     * buttons or two text views still compiles but binds the wrong views.
     */
    public AddNoteBinding(
        @NonNull ScrollView rootView,
        @NonNull MaterialButton btnSave,
        @NonNull MaterialButton btnCancel,
        @NonNull AppCompatEditText eNotes,
        @NonNull LinearLayoutCompat llNotches,
        @NonNull MaterialRadioButton rbHigh,
        @NonNull MaterialRadioButton rbLow,
        @NonNull MaterialRadioButton rbMedium,
        @NonNull RadioGroup rgPriority,
        @NonNull MaterialTextView tvAddNote,
        @NonNull MaterialTextView tvNotes
    ) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnCancel = btnCancel;
        this.eNotes = eNotes;
        this.rbLow = rbLow;
        this.rgPriority = rgPriority;
        this.tvAddNote = tvAddNote;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
