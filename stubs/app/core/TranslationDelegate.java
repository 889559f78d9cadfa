// Stand-in for Compose UI's view-translation helper: the host view and the current semantics nodes by id.
package app.core;

import android.util.SparseArray;
import android.view.View;

public class TranslationDelegate {
    public final View view;
    private final SparseArray nodes = new SparseArray();

    public TranslationDelegate(View view) {
        this.view = view;
    }

    public SparseArray currentNodes() {
        return nodes;
    }
}
