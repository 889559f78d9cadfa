// Stands in for Compose's FontScaleConverterFactory; the tables are the platform's.
package app.core;

public final class FontScaleTable {
    /** The platform keeps the table keys; nothing reads this copy. */
    public static final float[] values = {};

    public static FontScale lookup(float fontScale) {
        android.content.res.FontScaleConverter converter = android.content.res.FontScaleConverterFactory.forScale(fontScale);
        return converter != null ? new FontScale(converter) : null;
    }
}
