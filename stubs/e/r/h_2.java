// Stand-in for Room's RoomDatabase: an Android SQLiteOpenHelper (d) whose database is handed out
// wrapped as e.t.a.f.a, the invalidation tracker (e_3), the main-thread check (a) and the end of
// a transaction (e). Subclasses create their tables in createAllTables.
package e.r;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;

public abstract class h_2 {
    public final OpenHelper d;
    public final InvalidationTracker e_3 = new InvalidationTracker();

    public h_2(Context context, String name, int version) {
        this.d = new OpenHelper(context, name, version);
    }

    protected abstract void createAllTables(SQLiteDatabase db);

    /**
     * Always checks here; Room skips this check when main-thread queries were allowed.
     */
    public void a() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access the database on the main thread: it may lock the UI for a long time.");
        }
    }

    /**
     * Room's endTransaction also refreshes the invalidation tracker; this one only ends the
     * transaction.
     */
    public void e() {
        ((e.t.a.f.a) d.b()).e.endTransaction();
    }

    public final class OpenHelper extends SQLiteOpenHelper {
        private e.t.a.f.a database;

        OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        public synchronized e.t.a.b b() {
            if (database == null) {
                database = new e.t.a.f.a(getWritableDatabase());
            }
            return database;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // One schema version so far: nothing to migrate.
        }
    }

    /** Room syncs its table triggers here; nothing in this app observes a table, so there are none. */
    public static final class InvalidationTracker {
        public void d(e.t.a.b db) {
        }
    }
}
