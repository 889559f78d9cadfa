// Stand-in for Compose UI text's platform locale delegate: the current locales and language-tag parsing.
package app.core;

import java.util.Locale;

public interface LocaleProvider {
    HintLocales getCurrentLocales();

    Locale parseLanguageTag(String languageTag);
}
