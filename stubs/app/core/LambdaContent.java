// Stands in for the lambda class holding the body of DefaultConfig's composable singleton (the body is not in this source): it composes nothing.
package app.core;

import kotlin.jvm.functions.Function2;

public enum LambdaContent implements Function2<Object, Object, Object> {
    MAIN;

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
