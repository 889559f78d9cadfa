// Stand-in for Compose UI's FloatingTextActionModeCallback under an obfuscated name: the floating text menu over the rect.
package app.core;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.View;

public final class yz0 extends ActionMode.Callback2 {
    private final gv2 primary;

    public yz0(e40 callback) {
        this.primary = new gv2(callback);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, android.view.Menu menu) {
        return primary.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, android.view.Menu menu) {
        return primary.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, android.view.MenuItem item) {
        return primary.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        primary.onDestroyActionMode(mode);
    }

    @Override
    public void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        sz2 rect = primary.callback.j;
        outRect.set((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
    }
}
