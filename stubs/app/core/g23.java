// Stand-in for Guava's RegularImmutableMap under a short name: keys and values alternate in m, n is the entry count.
package app.core;

public class g23 {
    public final Object[] m;
    public final int n;

    public g23(Object[] alternatingKeysAndValues, int size) {
        this.m = alternatingKeysAndValues;
        this.n = size;
    }
}
