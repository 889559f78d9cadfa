/*
 * Reads and writes three reflected fields of an InputMethodManager and turns access failures into
 * a plain result instead of an exception. a sets managerField to null and reports success, b reads
 * finishField, and c reads servedViewField as a View.
 */
package app.core;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodReflector extends ie1 {
    public InputMethodReflector(Field finishField, Field servedViewField, Field managerField) {
        this.finishField = finishField;
        this.servedViewField = servedViewField;
        this.managerField = managerField;
    }

    public final Field finishField;
    public final Field servedViewField;
    public final Field managerField;

    @Override
    public final boolean a(InputMethodManager inputMethodManager) {
        try {
            managerField.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }

    @Override
    public final Object b(InputMethodManager immClazz) {
        try {
            return finishField.get(immClazz);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    @Override
    public final View c(InputMethodManager immClazz) {
        try {
            return (View) servedViewField.get(immClazz);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }
}
