/*
 * IllegalArgumentException subtype that also runs a null-parameter check on its message.
 */
package app.core;

public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String text) {
        super(text);
        ArrayRolloutParams.checkNotNullParameter(text, "message");
    }
}
