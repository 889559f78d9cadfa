// Stand-in for Compose foundation's ContextMenuArea under the holder FileManager: the content in a box with the modifier; the stand-in UI opens no context-menu popup.
package app.core;

import kotlin.jvm.functions.Function1;

public final class FileManager {
    private FileManager() {
    }

    public static void render(ContextMenuState state, Action2 onDismiss, Function1 menuBuilder, Modifier modifier, boolean enabled, Action2 onOpenGesture, ContentLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        NodeUpdates.startNode(impl, null, modifier == null ? Modifiers.Companion : modifier);
        content.j(composer, 0);
        impl.end(true);
    }
}
