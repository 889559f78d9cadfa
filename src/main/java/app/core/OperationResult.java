package app.core;

/** The result of an operation; Failed2 is its failed kind. */
public interface OperationResult {
}
