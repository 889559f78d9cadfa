// Stand-in for Compose UI's draw-cache nodes as CachedDrawNode, DrawModifierNode and SelectionDrawer name them: DelegatingNode
// (FlingBehavior), CacheDrawScope (DrawCacheScope), the build and border lambdas, the border's brush, shape and cache types,
// and the layout node a draw node reads. The stand-in UI attaches no draw node and draws nothing.
package app.core

/** DelegatingNode: the nodes it delegates to. */
abstract class FlingBehavior : BaseDrawer() {
    @JvmField val delegates = ArrayList<BaseDrawer>()

    /**
     * This only adds the node to the list. Compose's delegate also links the node to this one and
     * attaches it when this node is already attached.
     */
    fun <T : BaseDrawer> addDelegate(node: T): T {
        delegates.add(node)
        return node
    }
}

/** CacheDrawScope: the node it builds for and the draw result (a ValueWrapper over the draw block) its build sets. */
class DrawCacheScope {
    @JvmField var node: CachedDrawNode? = null
    @JvmField var result: ValueWrapper? = null

    /** onDrawWithContent: the block draws on each draw, given the content draw scope. */
    fun onDrawWithContent(block: (DrawScope) -> Unit) {
        result = ValueWrapper(31, block)
    }
}

/** The build step CachedDrawNode runs under observation (kind 7): the node's build block over its cache scope. */
class CacheBuildLambda(private val kind: Int, private val node: CachedDrawNode, private val scope: DrawCacheScope) : () -> Unit {
    override fun invoke() {
        check(kind == 7) { "CacheBuildLambda kind $kind" }
        node.callback.invoke(scope)
    }
}

/** BorderModifierNode's cache build (kind 4): the content is drawn; the border is not, as the stand-in draws nothing. */
class DrawCallback(private val kind: Int, private val owner: Any) : (DrawCacheScope) -> Unit {
    override fun invoke(scope: DrawCacheScope) {
        check(kind == 4) { "DrawCallback kind $kind" }
        scope.onDrawWithContent { it.drawContent() }
    }
}

/** BorderModifierNode's border cache, brush and shape as DrawModifierNode keeps them; nothing of them is called. */
interface DrawSpec
interface InterpolatorSpec
interface ColorSpaceSpec

/** The layout node a draw node is attached to: its density and layout direction. */
class AttachedLayout(@JvmField val density: Density, @JvmField val layoutDirection: LayoutDirection2)
