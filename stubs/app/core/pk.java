// Stand-in for Compose UI's API 23 helper under an obfuscated name: starts a floating action mode on a view.
package app.core;

import android.view.ActionMode;
import android.view.View;

public final class pk {
    private pk() {
    }

    public static ActionMode n(View view, ActionMode.Callback callback) {
        return view.startActionMode(callback, ActionMode.TYPE_FLOATING);
    }
}
