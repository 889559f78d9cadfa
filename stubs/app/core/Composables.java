// Stand-in for R8-merged static helpers under the holder Composables: the Compose runtime's rememberSaveable among them.
package app.core;

public final class Composables {
    private Composables() {
    }

    /** Updater.set under another name. */
    public static void applyUpdate(Object value, ComposerImpl composer, Object setter) {
        NodeUpdates.set(value, composer, setter);
    }

    /** viewModel(): the owner's view model of this class, created through the factory the first time. */
    public static BaseViewModel viewModel(Class modelClass, ViewModelOwner owner, ViewModelFactoryRef factory,
            CreationExtrasRef extras, ComposerImpl composer) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        return owner.getViewModelStore().computeIfAbsent(key, k -> factory.create(modelClass, extras));
    }

    /** The app's poster placeholder: an empty box in the poster's place. */
    public static void posterPlaceholder(Modifier2 modifier, ComposerImpl composer, int changed) {
        BoxLayout.Box(modifier.then(new UiElements.Inert("posterPlaceholder")), composer, changed);
    }

    /** Spacer. */
    public static void spacer(ComposerImpl composer, Modifier2 modifier) {
        CursorUtils.Spacer(composer, modifier);
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposerImpl composer, int changed, int defaults) {
        return SaveableSupport.rememberSaveable(inputs, saver, init, composer, changed, defaults);
    }
}
