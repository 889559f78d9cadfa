// Stand-in for the probe that ViewDetachListener stops when its view leaves the window.
package app.core;

public interface nz2 {
    void x();
}
