/*
 * Creates view handles from a view and a density, and reports readiness.
 */
package app.core;

import android.view.View;

public interface ViewFactory {
    ViewHandle createView(View view, Density density);

    boolean isReady();
}
