package app.core;

// Stand-in for Room's open delegate under its renamed short name, the base of the generated delegate.

public abstract class tq0 extends RoomOpenDelegate {
    public tq0(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
