package app.data;

// Database access object, implemented by NoteDaoImpl
public interface NoteDataSource {
}
