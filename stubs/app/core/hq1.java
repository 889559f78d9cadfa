// Stand-in for the tracker whose current target (d) is cleared on dispose.
package app.core;

public class hq1 {
    public Object d;
}
