// Stand-in for androidx.core's bundleOf: a Bundle of key-value pairs.
package app.core;

import android.os.Bundle;
import android.os.Parcelable;
import java.io.Serializable;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle bundleOf(ItemHolder... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (ItemHolder pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                // Strings, boxed primitives and arrays go in as Serializable here, whereas
                // androidx's bundleOf stores them with putString, putInt and the like.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }
}
