// Stand-in for SQLite support's FrameworkSQLiteDatabase: wraps Android's own SQLiteDatabase (e).
package e.t.a.f;

import android.database.sqlite.SQLiteDatabase;

public final class a implements e.t.a.b {
    public final SQLiteDatabase e;

    public a(SQLiteDatabase database) {
        this.e = database;
    }
}
