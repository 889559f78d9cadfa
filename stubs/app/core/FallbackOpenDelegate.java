// Stand-in for Room's no-op open delegate, used only when a database has none; every step fails.
package app.core;

public final class FallbackOpenDelegate extends RoomOpenDelegate {
    public final BaseDatabase database;

    public FallbackOpenDelegate(BaseDatabase database) {
        super(-1, "", "");
        this.database = database;
    }

    private static IllegalStateException unusable() {
        return new IllegalStateException("The database has no open delegate.");
    }

    @Override
    public void a(h63 connection) {
        throw unusable();
    }

    @Override
    public void c(h63 connection) {
        throw unusable();
    }

    @Override
    public void r(h63 connection) {
        throw unusable();
    }

    @Override
    public void s(h63 connection) {
        throw unusable();
    }

    @Override
    public void t(h63 connection) {
        throw unusable();
    }

    @Override
    public void u(h63 connection) {
        throw unusable();
    }

    @Override
    public k50 v(h63 connection) {
        throw unusable();
    }
}
