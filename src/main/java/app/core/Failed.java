/*
 * Immutable value holding a throwable, with equality, hash and text all based on that error.
 */
package app.core;

public final class Failed implements Marker2 {
    public final Throwable error;

    public Failed(Throwable th) {
        this.error = th;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failed)) {
            return false;
        }

        return Intrinsics.areEqual(error, ((Failed) object).error);
    }

    public int hashCode() {
        // A null error makes this throw NullPointerException, while equals still accepts a null
        // error.
        return error.hashCode();
    }

    public String toString() {
        return "Failed(error=" + error + ')';
    }
}
