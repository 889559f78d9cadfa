// Stand-in for the holder whose callback DeferredAction runs on dispose (a.b()).
package app.core;

public class an0 {
    public final z31 a;

    public an0(z31 a) {
        this.a = a;
    }
}
