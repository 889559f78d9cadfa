/*
 * Holds one shared default Config, built at class load from the ConfigSettings instance with 0 as
 * its second argument.
 */
package app.core;

public final class ConfigHolder {
    public static final Config defaultConfig;

    static {
        ConfigSettings settings = ConfigSettings.instance;
        defaultConfig = new Config(settings, 0);
    }
}
