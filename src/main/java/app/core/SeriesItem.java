/*
 * Presents a SeriesItem2 as a QueryEvent by reading its fields on each call: rating as the value,
 * subtitle as the label and year as the extra, plus id and title.
 */
package app.core;

public final class SeriesItem implements QueryEvent {
    public final SeriesItem2 series;

    public SeriesItem(SeriesItem2 series) {
        ai1.q(series, "series");
        this.series = series;
    }

    @Override
    public final Double getValue() {
        return series.rating;
    }

    @Override
    public final String getLabel() {
        return series.subtitle;
    }

    @Override
    public final Long getExtra() {
        return series.year;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeriesItem)) {
            return false;
        }
        SeriesItem other = (SeriesItem) o;
        // Equality and hashCode both come from the wrapped series alone, so wrappers compare and
        // hash exactly as their series do.
        return ai1.l(series, other.series);
    }

    @Override
    public final int getId() {
        return series.id;
    }

    @Override
    public final String getTitle() {
        return series.title;
    }

    @Override
    public final int hashCode() {
        return series.hashCode();
    }

    @Override
    public final String toString() {
        return "SeriesItem(series=" + series + ")";
    }
}
