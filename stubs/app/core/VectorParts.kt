// Stand-ins for androidx.vectordrawable's VectorDrawableCompat tree as VectorRenderer draws it: ArrayMap, VObject, VGroup,
// VPath, VFullPath, ComplexColorCompat and the default tint mode.
package app.core

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Shader

/** androidx.collection's ArrayMap: names to the groups and paths that carry them. */
class CompactMap(capacity: Int) : HashMap<Any?, Any?>(capacity)

/** VObject: a node of the vector tree. */
abstract class VectorNode

/** VGroup: children drawn in order under the group's own matrix. */
class VectorGroup() : VectorNode() {
    @JvmField val children = ArrayList<VectorNode>()
    @JvmField val stackedMatrix = Matrix()
    @JvmField val localMatrix = Matrix()
    @JvmField var name: String? = null

    /** A deep copy that registers every named group and path in [names]. */
    constructor(copy: VectorGroup, names: CompactMap) : this() {
        // Only the name and local matrix are copied here, while androidx's VGroup copy also
        // carries the rotation, pivot, scale, translation and theme attributes.
        name = copy.name
        name?.let { names[it] = this }
        localMatrix.set(copy.localMatrix)
        for (child in copy.children) {
            val node: VectorNode = when (child) {
                is VectorGroup -> VectorGroup(child, names)
                is FullVectorPath -> FullVectorPath(child)
                is CopyWrapper -> CopyWrapper(child)
                else -> throw IllegalStateException("Unknown object in the tree!")
            }
            children.add(node)
            if (node is VectorPath) node.name?.let { names[it] = node }
        }
    }
}

/** VPath: path nodes and a fill type (0 winding, else even-odd). */
open class VectorPath() : VectorNode() {
    @JvmField var nodes: Array<PathNode>? = null
    @JvmField var fillType = 0
    @JvmField var name: String? = null

    constructor(copy: VectorPath) : this() {
        // copyOf shares the node objects with the source, whereas VPath's copy deep-copies each
        // path node through PathParser.
        nodes = copy.nodes?.copyOf()
        fillType = copy.fillType
        name = copy.name
    }
}

/** ComplexColorCompat: a shader, or else a colour int. */
class ComplexColor(@JvmField val shader: Shader?, @JvmField val color: Int)

/** VFullPath: a filled and stroked path with its trim window. */
class FullVectorPath() : BaseWrapper() {
    @JvmField var fillColor = ComplexColor(null, 0)
    @JvmField var fillAlpha = 1f
    @JvmField var strokeColor = ComplexColor(null, 0)
    @JvmField var strokeAlpha = 1f
    @JvmField var strokeWidth = 0f
    /**
     * Null here, whereas VFullPath starts with a MITER join and a BUTT cap.
     */
    @JvmField var strokeLineJoin: Paint.Join? = null
    @JvmField var strokeLineCap: Paint.Cap? = null
    @JvmField var strokeMiterLimit = 4f
    @JvmField var trimPathStart = 0f
    @JvmField var trimPathEnd = 1f
    @JvmField var trimPathOffset = 0f

    constructor(copy: FullVectorPath) : this() {
        nodes = copy.nodes?.copyOf()
        fillType = copy.fillType
        name = copy.name
        fillColor = copy.fillColor
        fillAlpha = copy.fillAlpha
        strokeColor = copy.strokeColor
        strokeAlpha = copy.strokeAlpha
        strokeWidth = copy.strokeWidth
        strokeLineJoin = copy.strokeLineJoin
        strokeLineCap = copy.strokeLineCap
        strokeMiterLimit = copy.strokeMiterLimit
        trimPathStart = copy.trimPathStart
        trimPathEnd = copy.trimPathEnd
        trimPathOffset = copy.trimPathOffset
    }
}

object TintedVectorDrawable {
    @JvmField val DEFAULT_TINT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}
