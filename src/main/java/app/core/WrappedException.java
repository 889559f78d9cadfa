/*
 * A runtime exception that pairs a DbLifecycleEvent with the underlying cause; getCause returns
 * the stored field, which holds the same cause that was passed to the superclass.
 */
package app.core;

public final class WrappedException extends RuntimeException {
    public final Throwable cause;
    public final DbLifecycleEvent errorCode;

    public WrappedException(DbLifecycleEvent errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public final Throwable getCause() {
        return this.cause;
    }
}
