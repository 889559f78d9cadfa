/*
 * Shared do-nothing InputMethodHandler: for any manager it reports no active input method and
 * returns null for both state and view.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class EmptyInputMethodHandler extends InputMethodHandler
{
    /**
     * One instance, created when the class loads.
     */
    public static final EmptyInputMethodHandler instance;
    
    static {
        instance = new EmptyInputMethodHandler();
    }
    
    @Override
    public final boolean isActive(final InputMethodManager inputMethodManager) {
        return false;
    }
    
    @Override
    public final Object getState(final InputMethodManager inputMethodManager) {
        return null;
    }
    
    @Override
    public final View getView(final InputMethodManager inputMethodManager) {
        return null;
    }
}
