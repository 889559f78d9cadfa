package app.core;

public final class ConfigHolder {
    public static final Config defaultConfig;

    static {
        DefaultSettings settings = DefaultSettings.instance;
        defaultConfig = new Config(settings, 0);
    }
}
