// Stand-in for the anchor whose callback (c) is cleared on dispose.
package app.core;

public class uq1 {
    public Object c;
}
