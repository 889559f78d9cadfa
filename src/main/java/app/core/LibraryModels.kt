package app.core

/** A movie of the library: its stream id, name, a subtitle line, rating and year. */
data class Movie(@JvmField val id: Int, @JvmField val title: String, @JvmField val subtitle: String?, @JvmField val rating: Double?, @JvmField val year: Long?)

/** A series of the library and of home's rows, with the same members as [Movie]. */
data class SeriesItem2(@JvmField val id: Int, @JvmField val title: String, @JvmField val subtitle: String?, @JvmField val rating: Double?, @JvmField val year: Long?)

/** The favourites screen's state: the marked movies and series, newest first. */
data class FavoritesState(@JvmField val items: List<QueryEvent>)
