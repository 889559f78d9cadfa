// Stand-in for the receiver of an i52 spec.
package app.core;

public interface b22 {
    void g(i52 spec);
}
