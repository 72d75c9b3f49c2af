// Stand-in for SQLite support's FrameworkSQLiteStatement: one compiled Android SQLiteStatement,
// bound through its program (e) and run through its statement (f).
package e.t.a.f;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

public final class f_2 {
    public final SQLiteProgram e;
    public final SQLiteStatement f;

    public f_2(SQLiteStatement statement) {
        this.e = statement;
        this.f = statement;
    }
}
