// Stand-in for media3's DefaultTrackSelector.Parameters: disabled track types and overrides.
package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class wi0 {
    public final Set<Integer> disabledTypes;
    public final Map<TrackGroup, wv3> overrides;

    public wi0(vi0 builder) {
        disabledTypes = new HashSet<>(builder.disabledTypes);
        overrides = new HashMap<>(builder.s);
    }
}
