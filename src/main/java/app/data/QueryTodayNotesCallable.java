/*
 * Reads the rows of the today-notes query into NoteModels. It uses the same column mapping and
 * date parsing as the all-notes callable.
 */
package app.data;

import android.database.Cursor;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public class QueryTodayNotesCallable implements Callable<List<NoteModel>> {
  public final NoteDaoImpl dao;

  public final e.r.j statement;

  public QueryTodayNotesCallable(NoteDaoImpl dao, e.r.j statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public List<NoteModel> call() {
    final Cursor _cursor = e.r.p.b.a(this.dao.database, this.statement, false, null);
    try {
      // Each column index is resolved from its name before any row is read.
      final int _cursorIndexOfNoteId = e.q.a.e(_cursor, "noteId");
      final int _cursorIndexOfNote = e.q.a.e(_cursor, "note");
      final int _cursorIndexOfPriority = e.q.a.e(_cursor, "priority");
      final int _cursorIndexOfCreatedDate = e.q.a.e(_cursor, "created_date");
      // Presized from getCount; a query with no rows returns an empty list, not null.
      final List<NoteModel> _result = new ArrayList<NoteModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final int noteId = _cursor.getInt(_cursorIndexOfNoteId);
        final String note = _cursor.getString(_cursorIndexOfNote);
        final int priority = _cursor.getInt(_cursorIndexOfPriority);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfCreatedDate);
        DateConverter converter = dao.__dateConverter;
        Date _tmp_1;
        if (_tmp != null) {
          try {
            // A parse failure is caught here, so the note is still returned with a null
            // createdDate.
            _tmp_1 = converter.dateFormat.parse(_tmp);
          } catch (ParseException ex) {
            _tmp_1 = null;
          }
        } else {
          _tmp_1 = null;
        }
        _result.add(new NoteModel(noteId, note, priority, _tmp_1));
      }
      return _result;
    } finally {
      // Both cleanups run on every exit, including a failure partway through reading.
      _cursor.close();
      statement.d();
    }
  }
}
