/*
 * Provides one shared ChannelSettings, built once in the static initializer from 21, SUSPEND
 * overflow and the DEFAULT undelivered action.
 */
package app.core;

public abstract class ChannelConfig {
    public static final ChannelSettings DEFAULT_CONFIG;

    static {
        OverflowStrategy overflowStrategy = OverflowStrategy.SUSPEND;
        OnUndeliveredAction onUndeliveredAction = OnUndeliveredAction.DEFAULT;
        DEFAULT_CONFIG = new ChannelSettings(21, overflowStrategy, onUndeliveredAction);
    }
}
