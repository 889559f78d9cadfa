/*
 * Gives modifier nodes fixed predicate, fold and combine behaviour, all built on this node, while
 * subclasses hold the head drawer through getHead and setHead.
 */
package app.core;

public abstract class AbstractNode implements ModifierElement {
    @Override
    public final boolean accept(UnaryFunction predicate) {
        // The predicate's result is cast to Boolean, so a predicate returning anything else throws
        // ClassCastException.
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    @Override
    public final Object visit(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final Modifier2 combineWith(Modifier2 other) {
        return FormatSupport.combine(this, other);
    }

    public abstract BaseDrawer getHead();

    public abstract void setHead(BaseDrawer head);
}
