/*
 * Two shared composable lambdas, each built once from one preset spec.
 */
package app.core;

public abstract class Presets {

    public static final ComposableLambda lambda1 = new ComposableLambda(954879418, PresetSpec.PRIMARY, false);

    public static final ComposableLambda lambda2 = new ComposableLambda(1918065384, PresetSpec.SECONDARY, false);

}
