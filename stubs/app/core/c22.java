// Stand-in for an item of an o32 list; a is its value.
package app.core;

public class c22 {
    public final Object a;

    public c22(Object a) {
        this.a = a;
    }
}
