// Stand-in for the owner whose receiver (e, a b22) takes an i52 spec.
package app.core;

public class uw1 {
    public Object e;
}
