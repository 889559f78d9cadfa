// Stand-in for the Compose runtime ProvidableCompositionLocal under another name: see LocalKey.
package app.core;

public final class ThemeTextStyle extends ProvidableLocal {
    public ThemeTextStyle(Object defaultFactory) {
        super(defaultFactory);
    }
}
