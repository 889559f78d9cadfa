/*
 * Holds an immutable set of keyboard options with value equality. equals compares all six fields,
 * hashCode combines them, and toString prints them with readable names for capitalization,
 * keyboard type and IME action. Default is a shared preset instance.
 */
package app.core;

public final class ImeOptions {
    public static final ImeOptions Default;
    public final boolean autoCorrect;
    public final int capitalization;
    public final HintLocales hintLocales;
    public final int imeAction;
    public final int keyboardType;
    public final boolean singleLine;

    static {
        // Arguments follow the constructor order: singleLine false, capitalization 0, autoCorrect
        // true, keyboardType 1, imeAction 1, and the default hint locales.
        Default = new ImeOptions(false, 0, true, 1, 1, HintLocales.DEFAULT);
    }

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, HintLocales hintLocales) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.hintLocales = hintLocales;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) obj;
        if (this.singleLine != imeOptions.singleLine || this.capitalization != imeOptions.capitalization || this.autoCorrect != imeOptions.autoCorrect || this.keyboardType != imeOptions.keyboardType || this.imeAction != imeOptions.imeAction || !Intrinsics.areEqual(this.hintLocales, imeOptions.hintLocales)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from singleLine outward with multiplier 31, then multiplies the running
        // value by 961 (31 squared) before adding the hash of hintLocales.locales. A null
        // hintLocales throws NullPointerException here.
        return this.hintLocales.locales.hashCode() + ((Integer.hashCode(this.imeAction) + ((Integer.hashCode(this.keyboardType) + ((Boolean.hashCode(this.autoCorrect) + ((Integer.hashCode(this.capitalization) + ((Boolean.hashCode(this.singleLine) + 0) * 31)) * 31)) * 31)) * 31)) * 961);
    }

    @Override
    public final String toString() {
        // platformImeOptions is always printed as a fixed null; no field backs it.
        return "ImeOptions(singleLine=" + this.singleLine + ", capitalization=" + Intrinsics.describeCapitalization(this.capitalization) + ", autoCorrect=" + this.autoCorrect + ", keyboardType=" + KeyboardTypes.describe(this.keyboardType) + ", imeAction=" + ImeActions.describe(this.imeAction) + ", platformImeOptions=null, hintLocales=" + this.hintLocales + ")";
    }
}
