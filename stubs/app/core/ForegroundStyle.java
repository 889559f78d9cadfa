// Stand-in for Compose UI text's TextForegroundStyle: a text's colour or brush with its alpha.
package app.core;

import kotlin.jvm.functions.Function0;

public interface ForegroundStyle {
    /** This style, or other's when this one is unspecified. */
    ForegroundStyle takeOrElse(Function0 other);

    ForegroundStyle merge(ForegroundStyle other);

    Object brush();

    long color();

    float alpha();
}
