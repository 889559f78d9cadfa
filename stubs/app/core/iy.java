// Stand-in for the continuation an ObserverBinding resumes (h takes the result) and reports as its caller frame.
package app.core;

public interface iy extends cc0 {
    void h(Object result);
}
