// Stand-in for the unidentified library value ConfigHolder builds once from a settings object (ConfigSettings: the app calls it DefaultSettings.instance, a name DefaultSettings' composition-local holder also bears) and flags; nothing reads it.
package app.core;

public final class Config {
    public final ConfigSettings settings;
    public final int flags;

    public Config(ConfigSettings settings, int flags) {
        this.settings = settings;
        this.flags = flags;
    }
}

/** The one settings object Config is built from. */
final class ConfigSettings {
    public static final ConfigSettings instance = new ConfigSettings();
}
