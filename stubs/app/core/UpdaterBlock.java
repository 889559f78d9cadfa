// Stand-in for ComposeUiNode's SetCompositeKeyHash under the name the app's panels give its type.
package app.core;

public final class UpdaterBlock extends NodeSetter {
    public UpdaterBlock() {
        super(KEY_HASH);
    }
}
