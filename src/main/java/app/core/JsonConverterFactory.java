/*
 * Base for a factory that supplies converters for a type and its annotations. Subclasses must
 * provide the request converter, and may override the general converter.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

public abstract class JsonConverterFactory {
    public abstract Transformer createRequestConverter(Type type, Annotation[] annotations, RetrofitClient client) throws IllegalAccessException, InvocationTargetException;

    /**
     * Returns null unless a subclass overrides it, so callers get no converter from this base.
     */
    public Transformer createConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, RetrofitClient client) throws IllegalAccessException, InvocationTargetException {
        return null;
    }
}
