/*
 * Wraps a single call to RenderNode.destroyDisplayListData for the given node.
 */
package x;

import android.view.RenderNode;

public abstract class b33 {
    public static void a(RenderNode node) {
        node.destroyDisplayListData();
    }
}
