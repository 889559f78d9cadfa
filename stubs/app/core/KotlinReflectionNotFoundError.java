// Stand-in for Kotlin's KotlinReflectionNotFoundError (not in kotlin-stdlib 2.4): thrown when kotlin-reflect is absent.
package app.core;

public class KotlinReflectionNotFoundError extends Error {
    public KotlinReflectionNotFoundError(String message) {
        super(message);
    }
}
