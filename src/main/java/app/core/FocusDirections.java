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
}
