// Stand-in for a media3 I/O failure (the renamed build names it StreamCloseException).
package app.core;

public class StreamCloseException extends java.io.IOException {
    public StreamCloseException(String message) {
        super(message);
    }
}
