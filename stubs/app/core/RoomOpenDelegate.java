package app.core;

// Stand-in for Room's open delegate: the schema steps a generated database runs when it opens.

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    /** Creates all tables. */
    public abstract void a(h63 connection);

    /** Drops all tables. */
    public abstract void c(h63 connection);

    /** Runs after the tables of a new database are made. */
    public abstract void r(h63 connection);

    /** Runs each time the database opens. */
    public abstract void s(h63 connection);

    /** Runs after a migration. */
    public abstract void t(h63 connection);

    /** Runs before a migration. */
    public abstract void u(h63 connection);

    /** Compares the schema on disk with the expected one. */
    public abstract k50 v(h63 connection);
}
