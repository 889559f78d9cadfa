/*
 * AuthResult variant carrying the ErrorInfo behind a rejection; equality, hash and text all come
 * from that error alone.
 */
package app.core;

public final class Rejected implements AuthResult {
    public final ErrorInfo error;

    public Rejected(ErrorInfo error) {
        // Null is rejected up front, so hashCode and toString can use error without a check.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejected)) {
            return false;
        }
        Rejected other = (Rejected) obj;
        return Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Rejected(error=" + this.error + ")";
    }
}
