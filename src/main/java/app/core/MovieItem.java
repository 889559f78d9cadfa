/*
 * Wraps a Movie as a QueryEvent. It forwards id, rating, subtitle, title and year to the movie and
 * bases equality, hashing and text form on it.
 */
package app.core;

public final class MovieItem implements QueryEvent {
    public final Movie movie;

    public MovieItem(Movie movie) {
        ai1.q(movie, "movie");
        this.movie = movie;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieItem)) {
            return false;
        }
        MovieItem movieItem = (MovieItem) other;
        // Equality looks only at the wrapped movies, and hashCode delegates to the movie's own
        // hashCode.
        return ai1.l(this.movie, movieItem.movie);
    }

    @Override
    public final int getId() {
        return this.movie.id;
    }

    @Override
    public final Double getRating() {
        return this.movie.rating;
    }

    @Override
    public final String getSubtitle() {
        return this.movie.subtitle;
    }

    @Override
    public final String getTitle() {
        return this.movie.title;
    }

    @Override
    public final Long getYear() {
        return this.movie.year;
    }

    @Override
    public final int hashCode() {
        return this.movie.hashCode();
    }

    @Override
    public final String toString() {
        return "MovieItem(movie=" + this.movie + ")";
    }
}
