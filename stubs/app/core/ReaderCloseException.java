// Stand-in for a media3 I/O failure (the renamed build names it ReaderCloseException).
package app.core;

public class ReaderCloseException extends java.io.IOException {
    public ReaderCloseException(String message) {
        super(message);
    }
}
