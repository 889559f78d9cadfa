/*
 * A stateless error singleton. Its private constructor makes INSTANCE the only instance, so it can
 * be matched by identity.
 */
package app.core;

/**
 * The decoder failed to start or to decode.
 */
public final class DecoderError extends PlaybackError {
    public static final DecoderError INSTANCE = new DecoderError();

    private DecoderError() {
        super("DecoderError");
    }
}
