package app.core;

/** Stands in for Compose animation's EnterExitTransition defaults: the spring specs a transition falls back to. */
public final class TransitionDefaults {
    public static final SpecValue defaultSpec = new SpecValue(400f);
    public static final Object defaultAnimationSpec = new SpecValue(400f);

    private TransitionDefaults() {
    }
}
