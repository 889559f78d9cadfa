package app.core;

/**
 * Installs a downloaded update.
 */
public interface ChannelSource {
}
