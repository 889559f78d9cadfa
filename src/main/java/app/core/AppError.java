package app.core;

/** What went wrong in an operation, as Failed2 carries it. */
public interface AppError {
}
