/*
 * Immutable value stating whether a session exists; equality, hashing and text depend only on that
 * flag.
 */
package app.core;

public final class ReadyState implements ReadyStatus {
    public final boolean hasSession;

    public ReadyState(boolean z) {
        this.hasSession = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        return this.hasSession == ((ReadyState) obj).hasSession;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so equal
        // objects hash alike.
        return this.hasSession ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Ready(hasSession=" + this.hasSession + ")";
    }
}
