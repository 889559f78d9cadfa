package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stands in for androidx.activity's input-method leak cleaner access under its other name. */
public abstract class InputMethodHandler {
    public abstract boolean isActive(InputMethodManager inputMethodManager);

    public abstract Object getState(InputMethodManager inputMethodManager);

    public abstract View getView(InputMethodManager inputMethodManager);
}
