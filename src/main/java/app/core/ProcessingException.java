/*
 * Abstract checked exception with no message or cause; it can only be used through a subclass.
 */
package app.core;

public abstract class ProcessingException extends Exception {
    public ProcessingException() {
    }
}
