// Stand-in for Compose UI text's Locale: one platform locale.
package app.core;

import java.util.Locale;

public final class LocaleItem {
    public final Locale locale;

    public LocaleItem(Locale locale) {
        this.locale = locale;
    }
}
