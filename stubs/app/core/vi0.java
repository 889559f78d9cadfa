// Stand-in for media3's DefaultTrackSelector.Parameters.Builder.
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class vi0 {
    public final Set<Integer> disabledTypes = new HashSet<>();
    public final Map<TrackGroup, wv3> s = new HashMap<>();

    /**
     * Only the disabled types and overrides are copied, while media3's builder carries over every
     * other parameter as well.
     */
    public vi0(wi0 parameters) {
        if (parameters != null) {
            disabledTypes.addAll(parameters.disabledTypes);
            s.putAll(parameters.overrides);
        }
    }

    // Clears the overrides of one track type.
    public vi0 d(int type) {
        s.values().removeIf(override -> override.a.c == type);
        return this;
    }

    public vi0 f(int type, boolean disabled) {
        if (disabled) {
            disabledTypes.add(type);
        } else {
            disabledTypes.remove(type);
        }
        return this;
    }
}
