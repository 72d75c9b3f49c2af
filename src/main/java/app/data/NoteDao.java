package app.data;

import java.util.List;

/**
 * Suspend-style API: each call returns its result or the coroutine-suspended marker.
 */
public interface NoteDao {

    Object insert(NoteModel note, h.f.d_2<? super Long> continuation);

    Object getTodayNotes(h.f.d_2<? super List<NoteModel>> continuation);

    Object getAllNotes(h.f.d_2<? super List<NoteModel>> continuation);

    Object delete(int noteId, h.f.d_2<? super h.d_2> continuation);
}
