/*
 * Represents a failed OperationResult that carries one AppError. The constructor passes the error
 * to ai1.q under the name "error". Equality, the hash code and the "Failed(error=...)" text all
 * derive only from that error.
 */
package app.core;

import app.core.ai1;

public final class Failed2 implements OperationResult {
    public final AppError error;

    public Failed2(AppError error) {
        ai1.q(error, "error");
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed2)) {
            return false;
        }
        return ai1.l(this.error, ((Failed2) obj).error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
