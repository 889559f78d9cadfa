// Stand-in for Compose foundation's gesture state built over a ViewConfiguration.
package app.core;

public final class wm {
    public final q54 viewConfiguration;

    public wm(q54 viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }
}
