// Stand-in for androidx.activity's OnBackPressedCallback as DeferredAction reads it: its cancellables (b).
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public class un {
    public final CopyOnWriteArrayList b = new CopyOnWriteArrayList();
}
