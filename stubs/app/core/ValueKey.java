// Stand-in for the base of typed cache keys (LongValueKey).
package app.core;

public abstract class ValueKey {
}
