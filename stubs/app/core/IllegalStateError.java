// Stands in for Kotlin's IllegalStateException under its renamed name.
package app.core;

public class IllegalStateError extends IllegalStateException {
}
