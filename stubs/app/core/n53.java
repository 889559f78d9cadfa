// Stand-in for the holder of an opened database handle (g).
package app.core;

public class n53 {
    public jp3 g;
}
