// Stand-in for the base exception that LiveGroupException extends: a message and an optional cause.
package app.core;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
