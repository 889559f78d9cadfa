// Stand-in for protobuf-lite's UninitializedMessageException: a required field is unset.
package app.core;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException() {
        super("Message was missing required fields.");
    }
}
