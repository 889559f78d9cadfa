// Stand-in for Coil compose's AsyncImagePainter.State (empty, loading, success, error), CrossfadePainter and the painter of a loaded bitmap, as AsyncImagePainter names them.
package app.core

import android.graphics.Bitmap

/** What the painter shows: nothing yet, loading, the image, or the error image. */
abstract class PainterState {
    abstract val painter: Painter?
}

object PainterStates {
    @JvmField val EMPTY: PainterState = object : PainterState() {
        override val painter: Painter? = null
    }
}

class Loading(override val painter: Painter?) : PainterState()

class PainterSuccess(override val painter: Painter?, @JvmField val result: Requests) : PainterState()

class PainterError(override val painter: Painter?, @JvmField val result: Requests) : PainterState()

/** Fades from [start] to [end]; without pixels it shows the end image. */
class CrossfadePainter(
    private val start: Painter?,
    private val end: Painter?,
    private val contentScale: ContentScale,
    private val duration: Long,
    private val preferExactIntrinsicSize: Boolean,
) : Painter() {
    /**
     * Takes end's size, else start's; Coil's CrossfadePainter uses the larger width and height of
     * the two when both are specified.
     */
    override fun getIntrinsicSize(): Long = end?.intrinsicSize ?: start?.intrinsicSize ?: 9205357640488583168L

    override fun onDraw(drawScope: DrawScope) {
        end?.draw(drawScope, drawScope.size, 1.0f, null)
    }
}


/** A loaded bitmap as a painter: its intrinsic size is the bitmap's; without pixels it draws nothing. */
class BitmapPainter(@JvmField val bitmap: Bitmap) : Painter() {
    override fun getIntrinsicSize(): Long =
        (java.lang.Float.floatToRawIntBits(bitmap.width.toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(bitmap.height.toFloat()).toLong() and 0xFFFFFFFFL)

    override fun onDraw(drawScope: DrawScope) {}
}
