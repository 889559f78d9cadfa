// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner the composition provides, else the view tree's, or null.
package app.core;

public final class ViewModelOwners {
    public static final ProvidableLocal LocalOwner = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ViewModelOwners() {
    }

    /** As LocalViewModelStoreOwner.current: the provided owner, else the one tagged on the composing view or a parent. */
    public static ViewModelOwner current(ComposerImpl composer) {
        Object owner = composer.consume(LocalOwner);
        if (owner == null) {
            owner = ViewTreeViewModelOwner.findViewTreeViewModelStoreOwner(
                    (android.view.View) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalView));
        }
        return (ViewModelOwner) owner;
    }
}
