/*
 * Immutable value holding one int status; equality and hash both come from that status alone, so
 * two instances with the same status are interchangeable as map keys.
 */
package app.core;

public final class Activation implements ErrorInfo {
    public final int status;

    public Activation(int i) {
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activation)) {
            return false;
        }
        return this.status == ((Activation) obj).status;
    }

    @Override
    public final int hashCode() {
        return this.status;
    }

    @Override
    public final String toString() {
        return FormatSupport.format(this.status, "Activation(status=", ")");
    }
}
