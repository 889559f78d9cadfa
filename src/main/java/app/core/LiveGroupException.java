/*
 * A BaseException subtype carrying a message and, optionally, the cause that triggered it.
 */
package app.core;

public class LiveGroupException extends BaseException {
    public LiveGroupException(String message) {
        super(message);
    }

    public LiveGroupException(String message, Throwable cause) {
        super(message, cause);
    }
}
