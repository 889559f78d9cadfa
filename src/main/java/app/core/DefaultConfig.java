/*
 * Exposes one shared ComposableBlock, created once during class initialization around
 * LambdaContent.MAIN.
 */
package app.core;

public abstract class DefaultConfig {
    public static final ComposableBlock DEFAULT;

    static {
        LambdaContent content = LambdaContent.MAIN;
        DEFAULT = new ComposableBlock(-1759434350, content, false);
    }
}
