// Stand-in for Kotlin's KMutableProperty1 under a renamed name; only the type is named here (no setter is called).
package app.core;

public interface WritablePropertyRef {
}
