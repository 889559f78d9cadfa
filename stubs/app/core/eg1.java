// Stand-in for media3's AnalyticsListener.Events.
package app.core;

public final class eg1 {
}
