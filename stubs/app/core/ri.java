// Stand-in for Kotlin's ArrayDeque under a short name.
package app.core;

public class ri extends java.util.ArrayDeque {
    public ri(int capacity) {
        super(capacity);
    }
}
