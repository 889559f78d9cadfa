// Stand-in for Compose UI text's LocaleList: the locales a text field hints to the keyboard.
package app.core;

import java.util.Collections;
import java.util.List;

public final class HintLocales {
    public static final HintLocales DEFAULT = new HintLocales(Collections.emptyList());
    public final List<LocaleItem> locales;

    public HintLocales(List<LocaleItem> locales) {
        this.locales = locales;
    }
}
