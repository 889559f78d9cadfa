// Stands in for a Kotlin block run by Dispatcher (Function0).
package app.core;

public interface Block {
    Object invoke();
}
