// Stand-in for Room's SharedSQLiteStatement: one compiled statement (c) shared by the callers
// that find it free (a); a caller that finds it taken gets a statement of its own.
package e.r;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class l {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final h_2 b;
    public volatile e.t.a.f.f_2 c;

    public l(h_2 database) {
        this.b = database;
    }

    public abstract String c();

    public e.t.a.f.f_2 a() {
        b.a();
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c == null) {
            c = compile();
        }
        return c;
    }

    public void d(e.t.a.f.f_2 stmt) {
        if (stmt == c) {
            a.set(false);
        }
    }

    private e.t.a.f.f_2 compile() {
        return new e.t.a.f.f_2(((e.t.a.f.a) b.d.b()).e.compileStatement(c()));
    }
}
