// Stand-in for Navigation's NavBackStackEntry as a back-stack rewrite reads it: arguments (p) and destination (j).
package app.core;

public class jc2 {
    public final lc2 p;
    public final cd2 j;

    public jc2(cd2 destination, lc2 arguments) {
        this.j = destination;
        this.p = arguments;
    }
}
