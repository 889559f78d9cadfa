/*
 * Static helper that calls discardDisplayList on the given RenderNode; a null node throws.
 */
package app.core;

import android.view.RenderNode;

public abstract class RenderNodeUtils {
    public static void discardDisplayList(RenderNode renderNode) {
        renderNode.discardDisplayList();
    }
}
