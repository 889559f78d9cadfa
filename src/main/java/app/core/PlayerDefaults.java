/*
 * Holds two shared static defaults: one spacing value and one border value.
 */
package app.core;

public abstract class PlayerDefaults {

    public final static SpacingValue defaultSpacing = new SpacingValue();
    public final static BorderValue defaultBorder = new BorderValue();
}
