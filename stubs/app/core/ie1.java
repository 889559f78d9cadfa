package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Stands in for androidx.activity's input-method leak cleaner access: a clears the manager's
 * handler reference, b reads its lock object, c its served view.
 */
public abstract class ie1 {
    public abstract boolean a(InputMethodManager inputMethodManager);

    public abstract Object b(InputMethodManager inputMethodManager);

    public abstract View c(InputMethodManager inputMethodManager);
}
