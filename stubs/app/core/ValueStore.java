// Stand-in for an androidx.collection map built empty (only its construction is used).
package app.core;

public final class ValueStore {
}
