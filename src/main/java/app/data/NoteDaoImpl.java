/*
 * Holds the database plus two statement adapters for the notes table. One binds a NoteModel into
 * an insert, the other deletes by noteId. The four callables in this package read these fields
 * directly.
 */
package app.data;

import e.r.l;

public final class NoteDaoImpl implements NoteDataSource {

  public final e.r.h_2 database;

  public final e.r.d_2<NoteModel> insertionAdapter;

  public final l deletionAdapter;

  public NoteDaoImpl(e.r.h_2 database) {
    this.database = database;
    this.insertionAdapter = new e.r.d_2(database) {
      public String c() {
        // nullif turns a noteId of 0, such as the default from NoteModel's no-argument
        // constructor, into NULL, so the row carries no explicit id. INSERT OR ABORT stops the
        // statement on a constraint conflict.
        return "INSERT OR ABORT INTO `notes` (`noteId`,`note`,`priority`,`created_date`) VALUES (nullif(?, 0),?,?,?)";
      }

      public void e(e.t.a.f.f_2 stmt, Object entity) {
        NoteModel value = (NoteModel) entity;
        // Binding indexes 1 to 4 follow the column order in the insert text.
        stmt.e.bindLong(1, (long) value.noteId);
        if (value.note == null) {
          stmt.e.bindNull(2);
        } else {
          stmt.e.bindString(2, value.note);
        }
        stmt.e.bindLong(3, (long) value.priority);
        DateConverter converter = NoteDaoImpl.this.__dateConverter;
        String _tmp;
        // A null createdDate is bound as NULL. Otherwise the date is formatted from its
        // milliseconds in DateConverter's pattern, using the default time zone.
        if (value.createdDate == null) {
          _tmp = null;
        } else {
          _tmp = converter.dateFormat.format(Long.valueOf(value.createdDate.getTime()));
        }
        if (_tmp == null) {
          stmt.e.bindNull(4);
        } else {
          stmt.e.bindString(4, _tmp);
        }
      }
    };
    this.deletionAdapter = new l(database) {
      public String c() {
        return "DELETE FROM notes WHERE noteId= (?)";
      }
    };
  }

  /**
   * Java runs field initializers before the constructor body, so this is set before either adapter
   * can use it.
   */
  public final DateConverter __dateConverter = new DateConverter();
}
