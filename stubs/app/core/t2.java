// Stand-in for a Compose drag callback (merged lambda class, picked by kind) handed to a drag detector.
package app.core;

public final class t2 {
    public final int kind;
    public final Object first, second;

    public t2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
