/*
 * Each pair of defaults calls the other, so an implementer must override one member of each pair,
 * or a call to either member loops without end. getAddedAt reads the year slot through getYear.
 */
package app.core;

/**
 * A library item (movie or series) as the library grid shows it. MovieItem names its members
 * rating/subtitle/year and SeriesItem value/label/extra: each pair hands on to the other.
 */
public interface QueryEvent {
    int getId();

    String getTitle();

    default String getSubtitle() {
        return getLabel();
    }

    default String getLabel() {
        return getSubtitle();
    }

    default Double getRating() {
        return getValue();
    }

    default Double getValue() {
        return getRating();
    }

    default Long getYear() {
        return getExtra();
    }

    default Long getExtra() {
        return getYear();
    }

    /** When the item was added: the library flows fill the year slot with it. */
    default Long getAddedAt() {
        return getYear();
    }
}
