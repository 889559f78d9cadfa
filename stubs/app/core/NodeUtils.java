// Stand-in for Room's table-observing flow under the R8-merged holder NodeUtils.
package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public class NodeUtils {
    protected NodeUtils() {
    }

    public static Flow createFlow(BaseDatabase database, String[] tables, Function1 block) {
        return DatabaseFlows.observeTables(database, tables, block);
    }

    /** Compose UI's Key(nativeKeyCode). */
    public static long keyOf(int keyCode) {
        return Keys.of(keyCode);
    }

    /** Compose UI's requireOwner: a focus node of the stand-in is never attached to an owner. */
    public static Object requireOwner(Focusable node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    /** media3's Log.w. */
    public static void warn(String tag, String message) {
        // Always logs, while media3's version drops the message when its log level is set above
        // warnings.
        android.util.Log.w(tag, message);
    }

    /** requireLayoutNode and requireCoordinator: the stand-in UI attaches no draw node, so these fail as Compose does for a detached node. */
    public static AttachedLayout layoutNodeOf(BaseDrawer node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static FocusNode requireNode(Focusable node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    public static NodeCoordinator coordinatorOf(BaseDrawer node, int kind) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** CoroutineContext.plus under this merged holder. */
    public static kotlin.coroutines.CoroutineContext combine(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.CoroutineContext other) {
        return context.plus(other);
    }
}
