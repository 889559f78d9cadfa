/*
 * Produces a label string from a supplied Android Context.
 */
package app.core;

import android.content.Context;

public interface StringResolver {
    String resolveLabel(Context context);
}
