/*
 * Exception for a failed audio track setup. Its message lists the error code, three config ints
 * and the format, and marks recoverable failures; the runtime exception is kept as the cause.
 */
package app.core;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public AudioTrackInitException(int i, int i2, int i3, int i4, Format format, boolean z, RuntimeException runtimeException) {
        super(Flags.concat("AudioTrack init failed ", i, " Config(", i2, ", ").append(i3).append(", ").append(i4).append(") ")
                .append(format).append(z ? " (recoverable)" : "").toString(), runtimeException);
        this.errorCode = i;
        this.isRecoverable = z;
    }
}
