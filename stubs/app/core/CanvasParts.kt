// Stand-in for Compose graphics' canvas draw scope pieces as CanvasPainter (CanvasDrawScope), Painter and LayerDrawLambda
// name them: DrawParams (DrawState), Density (lk0), Path (lm2), ImageBitmap (fb), ColorFilter (zp), Fill, Color's
// equality, the empty canvas, graphics layer, Rect (LayerBounds). No renderer: the canvas draws nothing.
package app.core

/** CanvasDrawScope.DrawParams: density, layout direction, canvas and size. */
class DrawState {
    @JvmField var density: lk0 = CollectionUtils.DEFAULT_DENSITY
    @JvmField var layoutDirection: LayoutDirection2 = LayoutDirection2.Ltr
    @JvmField var canvas: Matrix2 = CanvasFactory.EMPTY
    @JvmField var size: Long = 0L
}

/** Density(density, fontScale) under its short name. */
class lk0(density: Float, fontScale: Float) : SimpleDensity(density, fontScale)

/** Path, ImageBitmap and ColorFilter under their short names. */
interface lm2 : ec
open class fb : ImageBitmap()
open class zp : ColorFilter()

/** DrawStyle's Fill: a draw style that is not a stroke. */
object FillStyle {
    /**
     * Fill is made here as a Stroke of width zero, while in Compose Fill is a DrawStyle object of
     * its own and not a Stroke.
     */
    @JvmField val Fill = Stroke(0f)
}

/** Color's equality and Color.Unspecified. */
object ColorOps {
    @JvmField val UNSPECIFIED: Long = ColorValue.UNSPECIFIED

    @JvmStatic fun isEqual(a: Long, b: Long) = a == b
}

/** EmptyCanvas: the canvas a draw scope holds before it draws. */
object CanvasFactory {
    @JvmField val EMPTY: Matrix2 = object : Matrix2 {}
}

/** GraphicsLayer and its draw options as LayerDrawLambda hands them on; nothing of them is called. */
class GraphicsLayerRef
class LayerOptions

/** Rect: left, top, right and bottom. */
class LayerBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)
