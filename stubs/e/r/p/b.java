// Stand-in for Room's DBUtil.query: runs a query on the database's SQLiteDatabase for a Cursor.
package e.r.p;

import android.database.Cursor;
import android.os.CancellationSignal;

public final class b {
    /**
     * The maybeCopy flag is ignored, unlike Room, which may copy the cursor into memory.
     */
    public static Cursor a(e.r.h_2 database, e.r.j query, boolean maybeCopy, CancellationSignal signal) {
        database.a();
        return ((e.t.a.f.a) database.d.b()).e.rawQuery(query.sql, null, signal);
    }
}
