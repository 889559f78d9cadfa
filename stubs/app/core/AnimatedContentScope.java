package app.core;

/** Stands in for Compose animation's AnimatedContentScope, the receiver of a destination's content. */
public final class AnimatedContentScope {
    public static final AnimatedContentScope INSTANCE = new AnimatedContentScope();
}
