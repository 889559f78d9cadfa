/*
 * Maps the provider's JSON answers onto catalogue rows, where fields may come as strings, numbers,
 * null or blank, and seasons as nested objects or arrays. Each field is read through text, which
 * keeps a primitive's content unless it is a JSON null or blank, so {"id": 5} gives "5" while null
 * or " " give null. Episodes are gathered by walking the seasons tree and kept only with a numeric
 * id, and series details come from the info object. parseRating turns (0.0, 8.0) into 4.0 and
 * (3.5, 8.0) into 3.5. VodInfoMapper does the same for get_vod_info but fails when info is absent.
 */
package app.core

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Turns the provider's loosely typed answers into the rows the catalogue stores. */
object PlaylistParser {
    /** The 5-based rating when positive, else half the 10-based one; null when neither is positive. */
    fun parseRating(rating5: Double?, rating: Double?): Double? =
        rating5?.takeIf { it > 0 } ?: rating?.takeIf { it > 0 }?.div(2)

    /** Adds every episode object found under the seasons, whether they come as an object or an array. */
    fun collectEpisodes(out: ArrayList<Any>, json: JsonElement) {
        // Array items that are objects are taken as episodes; other items, and every value of an
        // object, are searched again, so {"1": [ep, ep]} yields both episodes while primitives add
        // nothing.
        when (json) {
            is JsonArray -> json.forEach { if (it is JsonObject) out.add(it) else collectEpisodes(out, it) }
            is JsonObject -> json.values.forEach { collectEpisodes(out, it) }
            else -> Unit
        }
    }

    /** The episodes that can be played: those with a numeric id. */
    fun episodesFrom(root: SeriesInfoDto, seriesId: Int): List<EpisodeEntity> {
        // A missing episodes field yields an empty list.
        val offered = ArrayList<Any>().also { list -> root.episodes?.let { collectEpisodes(list, it) } }
        return offered.mapNotNull { element ->
            val episode = element as JsonObject
            // The cast above holds because collectEpisodes adds only objects; a missing id, or one
            // that isn't an integer such as "12a", drops the episode.
            val id = episode.text("id")?.toIntOrNull() ?: return@mapNotNull null
            val info = episode["info"] as? JsonObject
            // Missing fields take defaults: season 1, number 0, an empty title and the mp4
            // container, while added, image and duration stay null.
            EpisodeEntity(
                id,
                seriesId,
                episode.text("season")?.toIntOrNull() ?: 1,
                episode.text("episode_num")?.toIntOrNull() ?: 0,
                episode.text("title") ?: "",
                episode.text("container_extension") ?: "mp4",
                episode.text("added")?.toLongOrNull(),
                info?.text("movie_image"),
                info?.text("duration_secs")?.toIntOrNull(),
            )
        }
    }

    /** The series' info block as its details row, or null when the provider sent none. */
    fun seriesDetailFrom(root: SeriesInfoDto, seriesId: Int): SeriesDetails? {
        // A missing or non-object info gives null rather than an empty row.
        val info = root.info as? JsonObject ?: return null
        // backdrop_path may be a list, whose first item is used, or a single value; a blank result
        // is stored as null.
        val backdrop = when (val path = info["backdrop_path"]) {
            is JsonArray -> (path.firstOrNull() as? JsonPrimitive)?.content
            is JsonPrimitive -> path.content
            else -> null
        }
        // releaseDate falls back to release_date, and a rating that doesn't parse as a number is
        // null.
        return SeriesDetails(
            seriesId,
            info.text("plot"),
            info.text("cast"),
            info.text("genre"),
            info.text("releaseDate") ?: info.text("release_date"),
            info.text("rating")?.toDoubleOrNull(),
            backdrop?.takeIf { it.isNotBlank() },
        )
    }

    /** The stored rows are the models the screens show. */
    fun toLiveChannel(row: LiveChannel): LiveChannel = row

    fun toVodStream(row: VodStream): VodStream = row

    fun toSeries(row: Series): Series = row

    /** A primitive's text, or null when absent, null or blank. */
    private fun JsonObject.text(key: String): String? =
        (this[key] as? JsonPrimitive)?.takeIf { it.isString || it.content != "null" }?.content?.takeIf { it.isNotBlank() }
}

/** get_vod_info's answer as the movie's details row; an answer without info (a film the provider doesn't know) is a failure. */
object VodInfoMapper {
    fun toEntity(response: VodInfoResponseDto, vodId: Int): VodDetails {
        // Throwing here makes the call fail rather than store an empty details row.
        val info = response.info ?: throw UnexpectedResponseException("get_vod_info without info for $vodId")
        // Blank text fields become null; rating and duration are kept as sent.
        return VodDetails(
            vodId,
            info?.plot?.takeIf { it.isNotBlank() },
            info?.cast?.takeIf { it.isNotBlank() },
            info?.genre?.takeIf { it.isNotBlank() },
            info?.releaseDate?.takeIf { it.isNotBlank() },
            info?.rating,
            info?.durationSecs,
            info?.director?.takeIf { it.isNotBlank() },
            info?.backdropPath?.values?.firstOrNull(),
            info?.movieImage?.takeIf { it.isNotBlank() },
            // The provider's youtube_trailer is the video id (or a link); the row keeps a link, whose v= the trailer opener reads.
            info?.youtubeTrailer?.takeIf { it.isNotBlank() }?.let { if (it.contains("://")) it else "https://www.youtube.com/watch?v=$it" },
        )
    }
}
