/*
 * Supplies a Resolver only for types whose raw class is CallDeclaration, pairing the bound of the
 * first type argument with the executor given at construction.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class CallbackExecutorFactory extends CallAdapterFactory2 {
    public final Executor callbackExecutor;

    public CallbackExecutorFactory(Executor executor) {
        this.callbackExecutor = executor;
    }

    @Override
    public final Resolver get(Type type, Annotation[] annotationArr) {
        Executor executor;
        if (LiveUiUtils.getRawClass(type) != CallDeclaration.class) {
            return null;
        }
        // A raw CallDeclaration is rejected with IllegalArgumentException because it has no type
        // argument to read.
        if (!(type instanceof ParameterizedType)) {
            throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        Type type2 = LiveUiUtils.getTypeArgumentBound(0, (ParameterizedType) type);
        // When the annotations include SkipExecutorMarker, the resolver gets a null executor
        // instead of the stored one.
        if (LiveUiUtils.containsAnnotation(annotationArr, SkipExecutorMarker.class)) {
            executor = null;
        } else {
            executor = this.callbackExecutor;
        }
        return new DispatchAdapter(14, type2, executor);
    }
}
