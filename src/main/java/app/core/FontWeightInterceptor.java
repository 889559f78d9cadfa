/*
 * Holds one integer font-weight adjustment as a value: equality, hashing and text depend on that
 * integer alone, and toString labels it AndroidFontResolveInterceptor.
 */
package app.core;

public final class FontWeightInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int i) {
        this.fontWeightAdjustment = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        // The hash is the adjustment itself, so an adjustment of 300 hashes to 300 and equal
        // objects hash alike.
        return this.fontWeightAdjustment;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return Messages.appendIntAndClose(sb, this.fontWeightAdjustment, ')');
    }
}
