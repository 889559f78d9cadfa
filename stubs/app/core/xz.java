// Stand-in for Compose runtime's OperationArgContainer: an operation's object arguments by index.
package app.core;

public interface xz {
    Object e(int index);

    /** e under its other name. */
    default Object get(int index) {
        return e(index);
    }
}
