/*
 * Runtime exception wrapping an IOException, which the constructor stores both as the final cause
 * and as the mutable pendingCause.
 */
package app.core;

import java.io.IOException;

public final class IoWrapperException extends RuntimeException {

    /** The cause of the exception. */
    public final IOException cause;
    public IOException pendingCause;

    public IoWrapperException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.pendingCause = cause;
    }
}
