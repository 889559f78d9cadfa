// Stand-in for Compose UI's ScrollAxisRange: the current and the maximum scroll value, each read through a function.
package app.core;

import kotlin.jvm.functions.Function0;

public final class AxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public AxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
