// Stand-in for Compose animation's default (linear) easing object.
package app.core;

public final class DefaultEasing {
    public static final DefaultEasing INSTANCE = new DefaultEasing();
}
