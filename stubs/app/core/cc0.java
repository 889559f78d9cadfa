// Stand-in for kotlinx.coroutines' CoroutineStackFrame under a short name: d() is the caller frame.
package app.core;

public interface cc0 {
    cc0 d();
}
