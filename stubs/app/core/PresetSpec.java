// Stands in for the lambda class holding the bodies of Presets' two composable singletons (the bodies are not in this source): they compose nothing.
package app.core;

import kotlin.jvm.functions.Function2;

public enum PresetSpec implements Function2<Object, Object, Object> {
    PRIMARY, SECONDARY;

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
