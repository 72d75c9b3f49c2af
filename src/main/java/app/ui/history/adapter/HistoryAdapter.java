/*
 * Shows a list of NoteModel entries as RecyclerView rows with note text, creation date and a
 * priority label. onCreateViewHolder inflates the row layout, looks up each child id in turn, and
 * wraps the children in a RawNotesBinding inside a NoteViewHolder whose two buttons share one
 * click listener. onBindViewHolder reads the note at the given position, tags both buttons with
 * it, and fills the text and priority views. The same list reference is given to the
 * ObjectListAdapter superclass and read here by position.
 */
package app.ui.history.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ObjectListAdapter;
import app.data.NoteModel;
import app.databinding.RawNotesBinding;
import app.util.listener.NoteClickListener;

import com.google.android.material.textview.MaterialTextView;
import com.prilavex.notenotification.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class HistoryAdapter extends ObjectListAdapter<NoteModel> {

    public final ArrayList<NoteModel> notes;
    public final NoteClickListener listener;
    /**
     * Pattern gives English month abbreviations, a 12-hour clock and an AM/PM marker.
     */
    public final DateFormat dateFormat;

    public HistoryAdapter(ArrayList<NoteModel> list, NoteClickListener singleClickListener, int defaults) {
        // Bit 1 of defaults selects a new empty list in place of list. For example, defaults = 1 or 3
        // ignores list, while defaults = 0 or 2 keeps it.
        this((defaults & 1) != 0 ? new ArrayList<NoteModel>() : list, singleClickListener);
    }

    /**
     * Stores the list reference that was passed to super, so position lookups in onBindViewHolder
     * read that same list.
     */
    private HistoryAdapter(ArrayList<NoteModel> notes, NoteClickListener singleClickListener) {
        super(notes);
        this.notes = notes;
        this.listener = singleClickListener;
        this.dateFormat = new SimpleDateFormat("MMM dd yyyy hh:mm:ss a", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case OTHER:
                // Null entries get an empty row, which onBindViewHolder leaves unbound.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
            default:
                // attachToRoot is false because RecyclerView adds the row itself; parent is passed
                // so the row's layout params can be resolved.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_notes, parent, false);
                // Id of the child view that is checked last, reported if it is missing
                int missingId = R.id.iBtnDelete;
                // Each lookup runs only if the previous one succeeded, and missingId is advanced
                // before it. For example, if tvDate is absent, missingId is R.id.tvDate when the
                // throw is reached.
                AppCompatImageButton deleteButton = view.findViewById(R.id.iBtnDelete);
                if (deleteButton != null) {
                    missingId = R.id.iBtnNotification;
                    AppCompatImageButton notificationButton = view.findViewById(R.id.iBtnNotification);
                    if (notificationButton != null) {
                        missingId = R.id.tvDate;
                        MaterialTextView dateView = view.findViewById(R.id.tvDate);
                        if (dateView != null) {
                            missingId = R.id.tvNotes;
                            MaterialTextView notesView = view.findViewById(R.id.tvNotes);
                            if (notesView != null) {
                                missingId = R.id.tvPriority;
                                MaterialTextView priorityView = view.findViewById(R.id.tvPriority);
                                if (priorityView != null) {
                                    // The cast requires the raw_notes root to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException.
                                    RawNotesBinding binding = new RawNotesBinding((ConstraintLayout) view, deleteButton,
                                            notificationButton, dateView, notesView, priorityView);
                                    return new NoteViewHolder(binding);
                                }
                            }
                        }
                    }
                }
                // Reached only when one lookup returned null; the message names that view by its
                // resource entry name.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Only NoteViewHolder rows are filled; a null note at the position is skipped.
        if (holder instanceof NoteViewHolder) {
            NoteModel noteModel = this.notes.get(position);
            if (noteModel != null) {
                NoteViewHolder viewHolder = (NoteViewHolder) holder;
                AppCompatImageButton deleteButton = viewHolder.binding.deleteButton;
                // Both buttons carry this row's note as their tag, so the shared listener receives
                // a view whose tag is the note.
                deleteButton.setTag(noteModel);
                AppCompatImageButton notificationButton = viewHolder.binding.notificationButton;
                notificationButton.setTag(noteModel);
                MaterialTextView notesView = viewHolder.binding.notesText;
                String note = noteModel.note;
                // A null note text is shown as an empty string.
                notesView.setText(note == null ? "" : note);
                MaterialTextView dateView = viewHolder.binding.dateText;
                dateView.setText(this.dateFormat.format(noteModel.createdDate));
                // Priority 0 gives a green background with string l, 1 gives blue with m, and 2
                // gives red with h. Any other value, such as 5, returns without touching the
                // priority view.
                int priority = noteModel.priority;
                if (priority == 0) {
                    viewHolder.binding.priorityText.setBackgroundResource(R.drawable.bg_green);
                    MaterialTextView priorityView = viewHolder.binding.priorityText;
                    Context context = priorityView.getContext();
                    priorityView.setText(context.getString(R.string.l));
                } else if (priority != 1) {
                    if (priority == 2) {
                        viewHolder.binding.priorityText.setBackgroundResource(R.drawable.bg_red);
                        MaterialTextView priorityView = viewHolder.binding.priorityText;
                        Context context = priorityView.getContext();
                        priorityView.setText(context.getString(R.string.h));
                        return;
                    }
                    return;
                } else {
                    viewHolder.binding.priorityText.setBackgroundResource(R.drawable.bg_blue);
                    MaterialTextView priorityView = viewHolder.binding.priorityText;
                    Context context = priorityView.getContext();
                    priorityView.setText(context.getString(R.string.m));
                }
            }
        }
    }

    /**
     * Inner class so it can read the adapter's listener. Click listeners are set once when the
     * holder is created, not on each bind.
     */
    public final class NoteViewHolder extends RecyclerView.ViewHolder {

        public final RawNotesBinding binding;
        public NoteViewHolder(RawNotesBinding binding) {
            // The binding's ConstraintLayout root becomes the holder's itemView.
            super(binding.rootView);

            this.binding = binding;
            AppCompatImageButton deleteButton = binding.deleteButton;
            deleteButton.setOnClickListener(HistoryAdapter.this.listener);

            AppCompatImageButton notificationButton = binding.notificationButton;
            notificationButton.setOnClickListener(HistoryAdapter.this.listener);
        }
    }
}
