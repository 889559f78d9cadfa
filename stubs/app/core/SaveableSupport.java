// Stand-in for the Compose runtime-saveable rememberSaveable: remembers the value made by init while the inputs stay the same.
package app.core;

import java.util.Arrays;

public final class SaveableSupport {
    private SaveableSupport() {
    }

    /** There is no saved instance state here, so the value lives as long as a remembered one. */
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, ComposerImpl composer, int changed, int defaults) {
        boolean inputsChanged = composer.changed(Arrays.asList(inputs));
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == ComposerImpl.EMPTY) {
            remembered = ComposerImpl.call(init);
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }
}
