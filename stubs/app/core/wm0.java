// Stand-in for Compose runtime's DisposableEffectResult under a short name: a() disposes; the runtime calls dispose().
package app.core;

public interface wm0 {
    void a();

    default void dispose() {
        a();
    }
}
