// Stand-in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner: the owner the composition provides, or null.
package app.core;

public final class ViewModelOwners {
    public static final ProvidableLocal LocalOwner = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ViewModelOwners() {
    }

    public static ViewModelOwner current(ComposerImpl composer) {
        return (ViewModelOwner) composer.consume(LocalOwner);
    }
}
