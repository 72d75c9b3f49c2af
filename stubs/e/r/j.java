// Stand-in for Room's RoomSQLiteQuery: a query's SQL, acquired by c(sql, argCount) and released
// by d(). Room pools released queries; this stand-in keeps no pool, so d() has nothing to return.
package e.r;

public final class j {
    public final String sql;

    private j(String sql) {
        this.sql = sql;
    }

    /**
     * The argCount is ignored here, whereas Room sizes the query's bind arguments from it.
     */
    public static j c(String sql, int argCount) {
        return new j(sql);
    }

    public void d() {
    }
}
