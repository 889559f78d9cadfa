// Stand-ins for media3 pieces ValueWrapper uses: RendererCapabilities.create, MimeTypes' track-type
// helpers, the AudioAttributes API 29/32 helpers, a subtitle item cache and AudioAttributes' default holder.
package app.core

import android.media.AudioAttributes

/** media3's Format under the name the track-name provider uses. */
typealias Format2 = Format

/** RendererCapabilities.create: the support flags, already in their bit positions, or-ed together. */
object Capabilities {
    @JvmStatic fun create(format: Int, adaptive: Int, tunneling: Int, hardware: Int): Int = format or adaptive or tunneling or hardware
}

/** MimeTypes: top-level types and the codec-string to MIME mapping. */
object MimeTypeUtils {
    @JvmStatic fun isImage(mimeType: String?) = mimeType?.startsWith("image/") == true
    @JvmStatic fun isVideo(mimeType: String?) = mimeType?.startsWith("video/") == true
    @JvmStatic fun isAudio(mimeType: String?) = mimeType?.startsWith("audio/") == true

    /** 1 audio, 2 video, 3 text, 4 image, -1 unknown. */
    @JvmStatic fun getTrackType(mimeType: String?): Int = when {
        mimeType.isNullOrEmpty() -> -1
        isAudio(mimeType) -> 1
        isVideo(mimeType) -> 2
        mimeType.startsWith("text/") || mimeType == "application/x-subrip" || mimeType == "application/ttml+xml" -> 3
        isImage(mimeType) -> 4
        else -> -1
    }

    /** The MIME type an RFC 6381 codec string names, or null. */
    @JvmStatic fun getMediaMimeType(codec: String): String? {
        val c = codec.trim().lowercase()
        return when {
            c.startsWith("avc1") || c.startsWith("avc3") -> "video/avc"
            c.startsWith("hev1") || c.startsWith("hvc1") -> "video/hevc"
            c.startsWith("vp9") || c.startsWith("vp09") -> "video/x-vnd.on2.vp9"
            c.startsWith("vp8") || c.startsWith("vp08") -> "video/x-vnd.on2.vp8"
            c.startsWith("av01") -> "video/av01"
            c.startsWith("mp4a") -> "audio/mp4a-latm"
            c.startsWith("ac-3") || c.startsWith("dac3") -> "audio/ac3"
            c.startsWith("ec-3") || c.startsWith("dec3") -> "audio/eac3"
            c.startsWith("opus") -> "audio/opus"
            c.startsWith("flac") -> "audio/flac"
            else -> null
        }
    }
}

/** AudioAttributes from API 29: capture allowed by all. */
object Api29Helper {
    /**
     * This stub always allows capture by all, while media3 passes the attributes' own capture
     * policy.
     */
    @JvmStatic fun configure(builder: AudioAttributes.Builder) {
        builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL)
    }
}

/** AudioAttributes from API 32: automatic spatialization. */
object Api32Helper {
    /**
     * This stub always sets automatic spatialization, while media3 passes the attributes' own
     * behaviour.
     */
    @JvmStatic fun configure(builder: AudioAttributes.Builder) {
        builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO)
    }
}

/** A cache of items per subtitle track. */
interface ItemCache {
    fun canHandle(config: Track): Boolean
    fun getCachedItem(cache: Track): Item?
    fun clear()
}

/** One cached item. */
open class Item

/** Defaults.defaultValue: the global typeface request cache (R8 gave it a kind argument). */
class Counter(@JvmField val kind: Int) : FontCache()
