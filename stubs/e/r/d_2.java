// Stand-in for Room's EntityInsertionAdapter: a shared statement that binds one entity (e).
package e.r;

public abstract class d_2<T> extends l {
    public d_2(h_2 database) {
        super(database);
    }

    public abstract void e(e.t.a.f.f_2 stmt, T entity);
}
