/*
 * Maps request codes to string keys and stores each returned activity result in a Bundle under its
 * key.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultDispatcher {
    /**
     * Read by onActivityResult to find the key for an incoming request code; the int is boxed
     * before the lookup.
     */
    public final LinkedHashMap requestCodeToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final ArrayList pendingKeys = new ArrayList();
    public final transient LinkedHashMap pendingResults = new LinkedHashMap();
    public final LinkedHashMap pendingRemovals = new LinkedHashMap();
    public final Bundle results = new Bundle();

    public ResultDispatcher() {
        // allocated and discarded
        new LinkedHashMap<>();
    }

    /**
     * Returns false for an unregistered request code; otherwise it drops the key's pending-removal
     * entry and stores the result code and data as a parcelable under that key, so a second result
     * for the same key replaces the first.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        String key = (String) requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        boolean hasLifecycle = pendingResults.get(key) != null;
        if (hasLifecycle) {
            throw new ClassCastException();
        }
        pendingRemovals.remove(key);
        ResultRecord result = new ResultRecord(data, resultCode);
        results.putParcelable(key, result);
        return true;
    }
}
