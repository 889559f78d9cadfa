/*
 * Steps of the login flow, declared in the order a successful login passes through them, with
 * FetchFailed as the end of a failed fetch.
 */
package app.core;

/**
 * Where the login screen stands: taking input, checking the account, fetching the catalogue,
 * done, or stopped by a failed fetch.
 */
public enum LoginPhase {
    Input,
    Authenticating,
    Fetching,
    Done,
    FetchFailed
}
