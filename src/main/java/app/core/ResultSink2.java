/*
 * Receives a result and renders an object with a modifier and composer.
 */
package app.core;

public interface ResultSink2 {
    void render(Object obj, Modifier2 modifier, UiComposer composer, int changed);

    void onResult(Object result);
}
