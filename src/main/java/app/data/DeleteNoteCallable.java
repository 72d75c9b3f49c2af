/*
 * Deletes the note with a given id inside a transaction and returns Unit.
 * NoteRepositoryImpl.delete builds this callable.
 */
package app.data;

import e.r.l;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteNoteCallable implements Callable<Unit> {
  public final NoteDaoImpl dao;

  public final int noteId;

  public DeleteNoteCallable(NoteDaoImpl dao, int noteId) {
    this.dao = dao;
    this.noteId = noteId;
  }

  @Override
  public Unit call() {
    // The statement comes from the deletion adapter, and noteId is bound to the one placeholder in
    // its DELETE text.
    e.t.a.f.f_2 stmt = this.dao.deletionAdapter.a();
    stmt.e.bindLong(1, (long) this.noteId);
    e.r.h_2 database = this.dao.database;
    database.a();
    e.t.a.b db = database.d.b();
    database.e_3.d(db);
    ((e.t.a.f.a) db).e.beginTransaction();
    try {
      // The count of deleted rows is discarded, so a missing id still returns Unit. If this call
      // throws, setTransactionSuccessful is skipped, but the finally block still runs.
      stmt.f.executeUpdateDelete();
      ((e.t.a.f.a) this.dao.database.d.b()).e.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.dao.database.e();
      // release the statement lock held by the adapter
      l deletionAdapter = this.dao.deletionAdapter;
      // Unlike the insert, this release sits in the finally block after database.e(), so it runs
      // on failure too.
      if (stmt == deletionAdapter.c) {
        deletionAdapter.a.set(false);
      }
    }
  }
}
