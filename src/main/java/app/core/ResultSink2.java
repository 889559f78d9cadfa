package app.core;

/**
 * Implementers both render a value with a modifier and composer, and receive results.
 */
public interface ResultSink2 {
    void render(Object obj, UiModifier modifier, UiComposer composer, int changed);

    void onResult(Object result);
}
