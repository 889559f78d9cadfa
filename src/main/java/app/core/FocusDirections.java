package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusDirections {
    /**
     * The remote-config keys whose values go to the native resolver. Their names are hidden from
     * this source, so every entry is absent.
     */
    public static final String[] remoteConfigKeys = new String[9];

    /** MutableStateFlow(value) */
    public static <T> MutableStateFlow<T> mutableState(T value) {
        return i12.mutableState(value);
    }

    public static <T> MutableStateFlow<T> L(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return mutableState(value);
    }

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return mutableState(value);
    }

    /** Compose's checkScrollableContainerConstraints: a scrolling axis may not be measured without a maximum. */
    public static void checkConstraints(long constraints, Orientation orientation) {
        int max = orientation == Orientation.Vertical ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        if (max == Integer.MAX_VALUE) {
            throw new IllegalStateException("A scrollable container was measured with an infinity maximum constraint along its scrolling axis");
        }
    }
}
