/*
 * Implements NoteDao over the NoteDaoImpl that NoteDatabase supplies. Each operation builds one
 * callable (an insert, a delete or one of two queries) and passes it, with the database and the
 * continuation, to e.r.b.a. Insert and delete pass true there and the queries pass false. The
 * reads return what that call returns.
 */
package app.data;

import com.prilavex.notenotification.data.NoteDatabase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NoteRepositoryImpl implements NoteDao {
    public final NoteDataSource dao;

    public NoteRepositoryImpl(NoteDatabase noteDatabase) {
        // The data source is fetched once and reused by every operation.
        this.dao = noteDatabase.noteDataSource();
    }

    @Override
    public Object insert(NoteModel note, Continuation<? super Long> continuation) {
        // The data source must be a NoteDaoImpl, or this cast throws a ClassCastException; the
        // same holds in every method.
        NoteDaoImpl noteDao = (NoteDaoImpl) this.dao;
        return e.r.b.a(noteDao.database, true, new InsertNoteCallable(noteDao, note), continuation);
    }

    @Override
    public Object getTodayNotes(Continuation<? super List<NoteModel>> continuation) {
        NoteDaoImpl noteDao = (NoteDaoImpl) this.dao;
        // This selects rows whose created_date falls on the device's current local day. Text
        // stored in DateConverter's yyyy-MM-dd HH:mm:ss form reduces to its yyyy-MM-dd part, and a
        // NULL created_date never matches.
        e.r.j query = e.r.j.c("SELECT * FROM notes WHERE strftime('%Y-%m-%d',created_date) = strftime('%Y-%m-%d',datetime('now','localtime'))",
                0);
        return e.r.b.a(noteDao.database, false, new QueryTodayNotesCallable(noteDao, query), continuation);
    }

    @Override
    public Object getAllNotes(Continuation<? super List<NoteModel>> continuation) {
        NoteDaoImpl noteDao = (NoteDaoImpl) this.dao;
        // Orders all notes by descending noteId, so the highest id comes first.
        e.r.j query = e.r.j.c("SELECT * FROM notes order by noteId DESC", 0);
        return e.r.b.a(noteDao.database, false, new QueryAllNotesCallable(noteDao, query), continuation);
    }

    @Override
    public Object delete(int noteId, Continuation<? super Unit> continuation) {
        NoteDaoImpl noteDao = (NoteDaoImpl) this.dao;
        Object result = e.r.b.a(noteDao.database, true, new DeleteNoteCallable(noteDao, noteId), continuation);
        // The suspension marker is passed through; otherwise Unit.INSTANCE is returned whatever the
        // callable produced.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
