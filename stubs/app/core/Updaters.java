// Stand-in for Compose runtime's Updater.set under another name; hands on to NodeUpdates.
package app.core;

public final class Updaters {
    public static void update(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }
}
