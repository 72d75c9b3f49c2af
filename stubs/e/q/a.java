// Stand-in for Room's CursorUtil: finds a column by name or throws.
package e.q;

import android.database.Cursor;

public final class a {
    public static int e(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
