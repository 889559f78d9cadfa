package app.core;

/** The outcome of signing in: {@link AcceptedResult} with the account, or {@link Rejected} with the error. */
public interface AuthResult {
}
