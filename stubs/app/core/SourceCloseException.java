// Stand-in for a media3 I/O failure (the renamed build names it SourceCloseException).
package app.core;

public class SourceCloseException extends java.io.IOException {
    public SourceCloseException(String message) {
        super(message);
    }
}
