package app.data;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspend-style API: each call returns its result or the coroutine-suspended marker.
 */
public interface NoteDao {

    Object insert(NoteModel note, Continuation<? super Long> continuation);

    Object getTodayNotes(Continuation<? super List<NoteModel>> continuation);

    Object getAllNotes(Continuation<? super List<NoteModel>> continuation);

    Object delete(int noteId, Continuation<? super Unit> continuation);
}
