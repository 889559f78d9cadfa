/*
 * Signals a failed decoder setup and carries a decoder name, a recoverable flag, optional
 * diagnostic info and a diagnostic key. The format-based constructor derives all of these from a
 * Format, a DecoderFailure and an error code, then hands them to the full constructor, which
 * passes message and cause to Exception and stores the rest unchanged.
 */
package app.core;

/** Thrown when a decoder fails to initialize. */
public final class DecoderInitException extends Exception {
    public final String decoderName;
    public final boolean recoverable;
    public final DiagnosticInfo diagnosticInfo;
    public final String diagnosticKey;

    /** Creates an instance with a message generated based on the given parameters. */
    public DecoderInitException(
            Format format, DecoderFailure cause, boolean recoverable, int errorCode) {
        // The format's sample MIME type becomes decoderName, and the key ends in the code, with
        // "neg_" placed before the magnitude of a negative code: -5 gives ..._neg_5, while 7 gives
        // ..._7.
        this(
                "Decoder init failed: ["
                        + errorCode
                        + "], "
                        + format,
                cause,
                format.sampleMimeType,
                recoverable,
                /* diagnosticInfo= */ null,
                "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_"
                        + (errorCode < 0 ? "neg_" : "")
                        + Math.abs(errorCode));
    }

    public DecoderInitException(
            String message,
            Throwable cause,
            String decoderName,
            boolean recoverable,
            DiagnosticInfo diagnosticInfo,
            String diagnosticKey) {
        super(message, cause);
        this.decoderName = decoderName;
        this.recoverable = recoverable;
        this.diagnosticInfo = diagnosticInfo;
        this.diagnosticKey = diagnosticKey;
    }
}
