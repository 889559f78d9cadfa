package app.core;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * Stands in for Compose foundation's focus interactions: a focus target tells its interaction
 * source when it gains or loses focus, and collectIsFocusedAsState listens here.
 */
public final class FocusInteractions {
    private static final Map<Object, Boolean> FOCUSED = new WeakHashMap<>();
    private static final Map<Object, List<Consumer<Boolean>>> LISTENERS = new WeakHashMap<>();

    private FocusInteractions() {
    }

    static void send(Object source, boolean focused) {
        if (source == null) {
            return;
        }
        FOCUSED.put(source, focused);
        if (source instanceof EventChannel) {
            ((EventChannel) source).tryEmit(new FocusInteraction(focused));
        }
        List<Consumer<Boolean>> listeners = LISTENERS.get(source);
        if (listeners != null) {
            for (Consumer<Boolean> l : new ArrayList<>(listeners)) {
                l.accept(focused);
            }
        }
    }

    public static boolean isFocused(Object source) {
        return Boolean.TRUE.equals(FOCUSED.get(source));
    }

    public static void listen(Object source, Consumer<Boolean> listener) {
        LISTENERS.computeIfAbsent(source, k -> new ArrayList<>()).add(listener);
    }

    /** The boxed key event (Compose's KeyEvent value class) that key handlers receive. */
    static Object wrapKey(KeyEvent event) {
        return new KeyEventWrapper(event);
    }
}
