// Stand-in for media3's AnalyticsListener.Events and, under the same short name in createPlayer,
// DefaultDataSource.Factory over its HTTP settings.
package app.core;

public final class eg1 {
    /** The HTTP settings of the data sources it makes. */
    public final bh0 http;

    /**
     * Drops the context, unlike media3.
     */
    public eg1(android.content.Context context, bh0 http) {
        this.http = http;
    }
}
