/*
 * Immutable record of one mouse-wheel scroll step: a packed offset value, its time in
 * milliseconds, and whether it should be applied immediately. plus merges two steps, and equals,
 * hashCode and toString handle the value through OffsetUtils rather than treating it as a raw
 * long.
 */
package app.core;

public final class MouseWheelScrollDelta {
    public final boolean shouldApplyImmediately;
    public final long timeMillis;
    public final long value;

    public MouseWheelScrollDelta(long j, long j2, boolean z) {
        this.value = j;
        this.timeMillis = j2;
        this.shouldApplyImmediately = z;
    }

    public final MouseWheelScrollDelta plus(MouseWheelScrollDelta mouseWheelScrollDelta) {
        // The merge adds the two offsets, keeps the later time and keeps this delta's immediate
        // flag while ignoring the other's. For example, times 100 and 250 merge to 250.
        return new MouseWheelScrollDelta(OffsetUtils.plus(this.value, mouseWheelScrollDelta.value), Math.max(this.timeMillis, mouseWheelScrollDelta.timeMillis), this.shouldApplyImmediately);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MouseWheelScrollDelta)) {
            return false;
        }
        MouseWheelScrollDelta mouseWheelScrollDelta = (MouseWheelScrollDelta) obj;
        if (OffsetUtils.equalsImpl(this.value, mouseWheelScrollDelta.value) && this.timeMillis == mouseWheelScrollDelta.timeMillis && this.shouldApplyImmediately == mouseWheelScrollDelta.shouldApplyImmediately) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.shouldApplyImmediately) + (OffsetUtils.hashCodeImpl(this.value) * 31 + Long.hashCode(this.timeMillis)) * 31;
    }

    public final String toString() {
        return "MouseWheelScrollDelta(value=" + OffsetUtils.toStringImpl(this.value) + ", timeMillis=" + this.timeMillis + ", shouldApplyImmediately=" + this.shouldApplyImmediately + ')';
    }
}
