/*
 * Inserts one NoteModel inside a transaction and returns the row id from executeInsert, boxed as a
 * Long.
 */
package app.data;

import java.util.concurrent.Callable;

public class InsertNoteCallable implements Callable<Long> {
  public final NoteDaoImpl dao;

  public final NoteModel note;

  public InsertNoteCallable(NoteDaoImpl dao, NoteModel note) {
    this.dao = dao;
    this.note = note;
  }

  @Override
  public Long call() {
    e.r.h_2 database = this.dao.database;
    database.a();
    e.t.a.b db = database.d.b();
    database.e_3.d(db);
    ((e.t.a.f.a) db).e.beginTransaction();
    try {
      e.r.d_2<NoteModel> insertionAdapter = this.dao.insertionAdapter;
      NoteModel entity = this.note;
      long rowId;
      e.t.a.f.f_2 stmt = insertionAdapter.a();
      try {
        // Binds noteId, note, priority and created_date before executing. If binding or executing
        // throws, d(stmt) is called and the exception is rethrown to the outer finally, skipping
        // the release and setTransactionSuccessful below.
        insertionAdapter.e(stmt, entity);
        rowId = stmt.f.executeInsert();
      } catch (Throwable t) {
        insertionAdapter.d(stmt);
        throw t;
      }
      // release the statement lock held by the adapter
      if (stmt == insertionAdapter.c) {
        insertionAdapter.a.set(false);
      }
      ((e.t.a.f.a) this.dao.database.d.b()).e.setTransactionSuccessful();
      return Long.valueOf(rowId);
    } finally {
      this.dao.database.e();
    }
  }
}
