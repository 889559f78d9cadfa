// Stand-in for a media3 I/O failure (the renamed build names it StreamOpenException).
package app.core;

public class StreamOpenException extends java.io.IOException {
    public StreamOpenException(String message) {
        super(message);
    }
}
