/*
 * Home screen's view binding, built only through its constructor. It holds the ScrollView root and
 * the form views that the note-entry screen reads and resets.
 */
package com.prilavex.notenotification.databinding;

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
 * View binding rooted at a ScrollView. It exposes the add and history buttons, edtNotes,
 * rgPriority with rbLow, and tvCharCount.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final MaterialButton btnAdd;
    /**
     * Opens the history screen; StartTest, HomeFragmentTest and HistoryFragmentTest all reach
     * history by clicking it.
     */
    @NonNull
    public final MaterialButton btnNoteHistory;
    /**
     * HomeFragmentTest types "  buy   milk" here and expects tvCharCount to show the maxchar text
     * with 10, the length after trimming the ends but not the inner spaces.
     */
    @NonNull
    public final AppCompatEditText edtNotes;
    /**
     * Per HomeFragmentTest, the form returns to this button after a note is added.
     */
    @NonNull
    public final MaterialRadioButton rbLow;
    /**
     * Per HomeFragmentTest, checking rbMedium here saves priority 1 and posts the notification in
     * colorBlue.
     */
    @NonNull
    public final RadioGroup rgPriority;
    @NonNull
    public final MaterialTextView tvCharCount;

    /**
     * Argument order is fixed. Several arguments share a type, so swapping two buttons, two radio
     * buttons or two text views still compiles but binds the wrong views.
     */
    public FragmentHomeBinding(
        @NonNull ScrollView rootView,
        @NonNull MaterialButton btnAdd,
        @NonNull MaterialButton btnNoteHistory,
        @NonNull AppCompatEditText edtNotes,
        @NonNull LinearLayoutCompat llPriority,
        @NonNull MaterialRadioButton rbHigh,
        @NonNull MaterialRadioButton rbLow,
        @NonNull MaterialRadioButton rbMedium,
        @NonNull RadioGroup rgPriority,
        @NonNull MaterialTextView tvCharCount,
        @NonNull MaterialTextView tvTitlePriority
    ) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnNoteHistory = btnNoteHistory;
        this.edtNotes = edtNotes;
        this.rbLow = rbLow;
        this.rgPriority = rgPriority;
        this.tvCharCount = tvCharCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
