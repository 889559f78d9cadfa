// Stand-in for kotlinx.coroutines' DisposableHandle under a renamed name and member (release for dispose).
package app.core;

public interface Releasable {
    void release();
}
