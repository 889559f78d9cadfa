/*
 * Sets a category row's accessibility selected flag from a value that is fixed when the row is
 * built.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A library category row's semantics: the row is marked selected when its category is the current one. */
public final class CategorySemantics implements Function1 {
    public final int kind;
    public final boolean selected;

    public CategorySemantics(int kind, boolean selected) {
        this.kind = kind;
        this.selected = selected;
    }

    /**
     * Writes the stored value on every run, false included, so an unselected row is marked as not
     * selected rather than left unset.
     */
    @Override
    public Object invoke(Object scope) {
        ((SemanticsScope) scope).selected = selected;
        return Unit.INSTANCE;
    }
}
