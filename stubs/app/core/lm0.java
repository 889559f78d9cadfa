// Stand-in for the object whose flag (t) a merged lambda sets.
package app.core;

public class lm0 {
    public boolean t;
}
