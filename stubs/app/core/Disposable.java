// Stand-in for kotlinx.coroutines' DisposableHandle under the name the merged lambdas cast to.
package app.core;

public interface Disposable {
    void dispose();
}
