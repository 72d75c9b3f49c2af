/*
 * A plain note record holding an id, text, priority and creation time. Equality and hashing cover
 * all four fields. The defaults constructor replaces chosen arguments with 0, null or the current
 * time.
 */
package app.data;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class NoteModel {
    public int noteId;
    public String note;
    public int priority;
    public Date createdDate;

    public NoteModel() {
        // 15 sets all four bits, which gives id 0, null text, priority 0 and a createdDate of now.
        this(0, null, 0, null, 15);
    }

    public NoteModel(
            int noteId,
            String note,
            int priority,
            Date createDate) {
        this.noteId = noteId;
        this.note = note;
        this.priority = priority;
        this.createdDate = createDate;
    }

    // Bits of defaults select the default for each argument, in declaration order
    public NoteModel(int noteId, String note, int priority, Date createDate, int defaults) {
        // For example, defaults = 8 keeps the given id, note and priority but stamps createDate with
        // now.
        this((defaults & 1) != 0 ? 0 : noteId,
                (defaults & 2) != 0 ? null : note,
                (defaults & 4) != 0 ? 0 : priority,
                (defaults & 8) != 0 ? new Date() : createDate);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoteModel(noteId=");
        sb.append(this.noteId);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", createDate=");
        sb.append(createdDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        int i = this.noteId * 31;
        String str = this.note;
        // Combines fields with multiplier 31, and a null note or date counts as 0. For example, id
        // 2, null note, priority 1 and null date gives ((2·31+0)·31+1)·31+0 = 59613.
        int hashCode = (((i + (str != null ? str.hashCode() : 0)) * 31) + this.priority) * 31;
        Date date = this.createdDate;
        return hashCode + (date != null ? date.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is always equal. Otherwise the other object must be a NoteModel with
        // the same id and priority, plus a note and date that are both null or equal.
        if (this != obj) {
            if (obj instanceof NoteModel) {
                NoteModel noteModel = (NoteModel) obj;
                if (this.noteId == noteModel.noteId && Intrinsics.areEqual(this.note, noteModel.note) && this.priority == noteModel.priority && Intrinsics.areEqual(this.createdDate, noteModel.createdDate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
