/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
}
