/*
 * Two sign-in modes, where ordinal 0 is Credentials and ordinal 1 is Code.
 */
package app.core;

/**
 * How the login screen signs in: with user name and password, or with an activation code.
 */
public enum FilterMode {
    Credentials,
    Code
}
