/*
 * Wraps a Locale as a key whose identity is its BCP 47 language tag. equals, hashCode and toString
 * all go through toLanguageTag, so two Locale instances with the same tag count as one key.
 */
package app.core;

import java.util.Locale;

public final class LocaleKey {
    public final Locale locale;

    public LocaleKey(Locale locale) {
        this.locale = locale;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof LocaleKey)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // Only the tags are compared; other Locale state that does not appear in the tag is
        // ignored.
        return KotlinSupport.areEqual(this.locale.toLanguageTag(), ((LocaleKey) other).locale.toLanguageTag());
    }

    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }

    @Override
    public final String toString() {
        return this.locale.toLanguageTag();
    }
}
