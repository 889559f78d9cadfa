// Stand-in for an R8-merged Compose marker class under a short name (ConfigSupport's short name once that compiles): kind 9 is an arrangement marker.
package app.core;

public class a54 {
    public final int kind;

    public a54(int kind) {
        this.kind = kind;
    }
}
