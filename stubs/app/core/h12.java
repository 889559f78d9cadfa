// Stand-in for a one-argument lookup by index (e).
package app.core;

public interface h12 {
    Object e(Integer index);
}
