package app.core;

/** Stands in for Compose UI's Modifier.Element: one link of a modifier chain, with any/foldIn under the names its implementors give them. */
public interface ModifierElement extends Modifier2 {
    default boolean any(a41 predicate) {
        return ((Boolean) predicate.a(this)).booleanValue();
    }

    default Object foldIn(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    default boolean accept(UnaryFunction predicate) {
        return ((Boolean) predicate.invoke(this)).booleanValue();
    }

    default Object visit(Object initial, SuspendFunction2 operation) {
        return operation.invoke(initial, this);
    }

    default Modifier2 combineWith(Modifier2 other) {
        return then(other);
    }
}
