/*
 * Forwards display changes to its DisplayHost through DisplayHost.updateDefaultDisplay, re-reading
 * the display from the manager first; added and removed displays are ignored.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayManager displayManager;
    public final DisplayHost owner;

    public DisplayChangeListener(final DisplayHost owner, final DisplayManager displayManager) {
        this.owner = owner;
        this.displayManager = displayManager;
    }

    @Override
    public void onDisplayAdded(final int n) {
    }

    @Override
    public void onDisplayChanged(final int n) {
        // 0 is Display.DEFAULT_DISPLAY, so changes to any secondary display are dropped.
        if (n == 0) {
            final Display display = this.displayManager.getDisplay(0);
            DisplayHost.updateDefaultDisplay(this.owner, display);
        }
    }

    @Override
    public void onDisplayRemoved(final int n) {
    }
}
