// Stand-in for media3's PlaybackException: an error code and the cause that led to it.
package app.core;

/**
 * Unlike media3's PlaybackException, this keeps no timestamp next to the code.
 */
public class ErrorEvent extends Exception {
    public final int code;

    public ErrorEvent(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
