// Stands in for Compose's FontScaleConverter; hands on to the platform's converter.
package app.core;

public final class FontScale {
    final android.content.res.FontScaleConverter converter;

    FontScale(android.content.res.FontScaleConverter converter) {
        this.converter = converter;
    }

    public float spToDp(float sp) {
        return converter.convertSpToDp(sp);
    }

    public float dpToSp(float dp) {
        return converter.convertDpToSp(dp);
    }
}
