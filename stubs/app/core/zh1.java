// Stand-in for Compose UI's requireLayoutNode as a pointer scope calls it; I is the node's ViewConfiguration (none in the stand-in UI).
package app.core;

public final class zh1 {
    public q54 I;

    public static zh1 g0(Object node) {
        return new zh1();
    }
}
