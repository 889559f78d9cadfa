// Stand-in for the state that is marked finished (f) on dispose.
package app.core;

public class qq1 {
    public boolean f;
}
