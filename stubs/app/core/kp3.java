// Stand-in for androidx.sqlite's framework database query wrapper: the query whose binds a cursor factory applies.
package app.core;

public final class kp3 {
    public final Object j;

    public kp3(Object query) {
        this.j = query;
    }
}
