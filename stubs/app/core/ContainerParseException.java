// Stand-in for a media3 I/O failure (the renamed build names it ContainerParseException).
package app.core;

public class ContainerParseException extends java.io.IOException {
    public ContainerParseException(String message) {
        super(message);
    }
}
