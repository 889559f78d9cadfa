// Stand-in for Compose UI's PrimaryTextActionModeCallback under an obfuscated name: the text menu before API 23.
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public class gv2 implements ActionMode.Callback {
    public final e40 callback;

    public gv2(e40 callback) {
        this.callback = callback;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return callback.onCreate(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return callback.onPrepare(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return callback.onClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        callback.onDestroy();
    }
}
