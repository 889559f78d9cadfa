// Stand-in for an R8-merged static holder: Preconditions.checkNotNull among others.
package app.core;

public final class Guards {
    /** Animatable's updateState: the animation's state takes the frame's value. */
    public static void require(TransformContext step, StateHolder4 holder) {
        holder.state.setValue(step.value.getValue());
    }

    public static Object requireNonNull(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
