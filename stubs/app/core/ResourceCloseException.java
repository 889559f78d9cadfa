// Stand-in for a media3 I/O failure (the renamed build names it ResourceCloseException).
package app.core;

public class ResourceCloseException extends java.io.IOException {
    public ResourceCloseException(String message) {
        super(message);
    }
}
