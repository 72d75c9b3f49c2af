// Stand-in for SQLite support's SupportSQLiteDatabase under the name the first commit uses; the
// callables only cast it to e.t.a.f.a.
package e.t.a;

/**
 * Declares none of SupportSQLiteDatabase's methods.
 */
public interface b {
}
