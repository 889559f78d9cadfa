// Stand-in for kotlinx.serialization's internal JsonDecodingException: a decoding failure with its full and short messages.
package app.core;

import kotlinx.serialization.SerializationException;

public final class JsonDecodingException extends SerializationException {
    public final String shortMessage;

    public JsonDecodingException(String message, String shortMessage) {
        super(message);
        this.shortMessage = shortMessage;
    }
}
