// Stand-in for the layout defaults that Defaults3 names; STANDARD is the one it picks.
package app.core;

public final class LayoutDefaults {
    public static final LayoutDefaults STANDARD = new LayoutDefaults();
}
