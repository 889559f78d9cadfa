// Stand-in for a media3 I/O failure (the renamed build names it SourceOpenException).
package app.core;

public class SourceOpenException extends java.io.IOException {
    public SourceOpenException(String message) {
        super(message);
    }
}
