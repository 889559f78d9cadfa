/*
 * Holds the id, title and poster URL of one series for the details header; all three are final and
 * set once in the constructor.
 */
package app.core;

/** What the series details header shows of the series itself: its title and poster. */
public final class SeriesSummary {
    public final int seriesId;
    public final String title;
    public final String posterUrl;

    public SeriesSummary(int seriesId, String title, String posterUrl) {
        this.seriesId = seriesId;
        this.title = title;
        this.posterUrl = posterUrl;
    }
}
