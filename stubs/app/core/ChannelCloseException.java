// Stand-in for a media3 I/O failure (the renamed build names it ChannelCloseException).
package app.core;

public class ChannelCloseException extends java.io.IOException {
    public ChannelCloseException(String message) {
        super(message);
    }
}
