/*
 * Provides independent static helpers: creating view models through a factory, merging foreground
 * styles, parsing subtitle bytes, probing Conscrypt for a FIPS build, building strings, releasing
 * resources, and running pairs of database statements in order. No state is shared between the
 * functions.
 */
package app.core

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService

object ResourceUtils {
    @JvmStatic
    fun queryState(factory: ViewModelFactory, modelClass: Class<*>, extras: ExtrasBundle): BaseViewModel = factory.create(CoreUtils.kotlinClassOf(modelClass), extras)
    @JvmStatic
    fun mergeDimension(style: ForegroundStyle, other: ForegroundStyle): ForegroundStyle {
        // When both are brushes, other's brush wins and keeps its alpha unless that is NaN; for
        // example, other alpha NaN with style alpha 0.5 gives other's brush at 0.5.
        return if(other is BrushForeground && style is BrushForeground) {
            val brushStyle = other
            BrushForeground(brushStyle.brush, if(brushStyle.alpha.isNaN()) style.alpha() else brushStyle.alpha)
        } else if(other is BrushForeground && style !is BrushForeground) {
            other
        } else if(other !is BrushForeground && style is BrushForeground) {
            style
        } else {
            // When neither is a brush, takeOrElse chooses between other and a fallback built from
            // style.
            other.takeOrElse(ActionRunner(2, style))
        }
    }
    @JvmStatic
    fun readAll(source: SubtitleParser, bytes: ByteArray, length: Int): ParseResult {
        val builder = ListFactory.builder()
        val consumer = CallbackAdapter(18, builder)
        // Parses only from offset 0 up to length, not the whole array, collecting every parsed
        // item into the builder.
        source.parse(bytes, 0, length, ParseOptions.ALL, consumer)
        return ParseResult(builder.build())
    }
    @JvmStatic
    fun isNotConscrypt(i: Int): Boolean = !PlatformInfo.isAndroid()
    @JvmStatic
    fun isBoringSslFips(i: Int): Boolean {
        if(PlatformInfo.isAndroid()) {
            // Off Android the check is skipped and the result is true; on Android Conscrypt is
            // called reflectively, and any exception is logged and counted as not FIPS.
            val fipsBuild: Boolean? = try {
                Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null) as Boolean?
            } catch(e: Exception) {
                PlatformInfo.logger.info("Conscrypt is not available or does not support checking for FIPS build.")
                false
            }
            if(!fipsBuild!!) {
                return false
            }
        }
        return true
    }
    @JvmStatic
    fun hashCombine(offset: Int, multiplier: Int, text: String): Int {
        // For example, text "a" (hash 97) with offset 1 and multiplier 31 gives 98 * 31 = 3038;
        // overflow wraps silently.
        return (text.hashCode() + offset) * multiplier
    }
    @JvmStatic
    fun concatStrings(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
        return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
    }
    @JvmStatic
    fun closeQuietly(closeable: AutoCloseable?) {
        // A null argument reaches the final branch and throws IllegalArgumentException; exceptions
        // from close are not caught.
        if(closeable is AutoCloseable) {
            closeable.close()
        } else if(closeable is ExecutorService) {
            ExecutorUtils.shutdownAndAwait(closeable)
        } else if(closeable is TypedArray) {
            closeable.recycle()
        } else if(closeable is MediaMetadataRetriever) {
            closeable.release()
        } else if(closeable is MediaDrm) {
            closeable.release()
        } else if(closeable is DrmManagerClient) {
            closeable.release()
        } else if(closeable is ContentProviderClient) {
            closeable.release()
        } else {
            throw IllegalArgumentException()
        }
    }
    @JvmStatic
    fun appendAll(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }
    @JvmStatic
    public suspend fun resolveEntry(favoriteDao: FavoriteDao, entry: RecentlyViewed) {
        // The second statement runs only after the first completes, and not at all if the first
        // throws.
        CoreUtils.performSuspending(DaoStatement(18, favoriteDao, entry), favoriteDao.db, false, true)
        CoreUtils.performSuspending(KeyStatement(entry.key, 12), favoriteDao.db, false, true)
    }
    @JvmStatic
    public suspend fun resolvePair(favoriteDao: FavoriteDao, entry: RecentlyViewedItem) {
        CoreUtils.performSuspending(DaoStatement(17, favoriteDao, entry), favoriteDao.db, false, true)
        CoreUtils.performSuspending(PairStatement(2, entry.title, entry.imageUrl), favoriteDao.db, false, true)
    }
    @JvmStatic
    public suspend fun updateList(favoriteDao: FavoriteDao, key: String, items: ArrayList<Any?>) {
        // The key statement runs before the items statement, with the same ordering rule.
        CoreUtils.performSuspending(KeyStatement(key, 11), favoriteDao.db, false, true)
        CoreUtils.performSuspending(DaoStatement(14, favoriteDao, items), favoriteDao.db, false, true)
    }
}
