// Stand-in for the obfuscated library types ViewHandler names: its default handler (which does nothing with a node)
// and the node, host and settings types it is handed; nothing else calls them.
package app.core;

public final class DefaultViewHandler extends ViewHandler {
    @Override
    public void handle(ViewNode node) {
    }
}

final class ViewNode {
}

final class ViewHost {
}

final class ViewSettings {
}
