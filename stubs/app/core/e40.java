// Stand-in for Compose UI's TextActionModeCallback under an obfuscated name: the text toolbar's menu (copy, paste,
// cut, select all, one item per callback given), its rect and the callback run when the mode ends (i).
package app.core;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import kotlin.jvm.functions.Function0;

public final class e40 {
    public Function0 i;
    public sz2 j;
    public z31 k;
    public ts3 l;
    public z31 m;
    public z31 n;
    public ts3 o;

    public e40(int unused) {
    }

    private Function0[] callbacks() {
        return new Function0[]{k, o, l, n, m};
    }

    public boolean onCreate(ActionMode mode, Menu menu) {
        return onPrepare(mode, menu);
    }

    public boolean onPrepare(ActionMode mode, Menu menu) {
        int[] titles = {android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll, android.R.string.untitled};
        menu.clear();
        Function0[] callbacks = callbacks();
        for (int id = 0; id < callbacks.length; id++) {
            if (callbacks[id] != null) {
                menu.add(0, id, id, titles[id]).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            }
        }
        return true;
    }

    public boolean onClicked(ActionMode mode, MenuItem item) {
        Function0 callback = callbacks()[item.getItemId()];
        if (callback != null) {
            callback.invoke();
        }
        mode.finish();
        return true;
    }

    public void onDestroy() {
        if (i != null) {
            i.invoke();
        }
    }
}
