// Stand-in for Retrofit's CallAdapter.Factory under the renamed name CallAdapterFactory2: a factory that offers a call adapter for a return type, or null.
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class CallAdapterFactory2 {
    /**
     * get takes no Retrofit argument here, unlike Retrofit's CallAdapter.Factory.get, whose third
     * parameter is the Retrofit instance the factory is asked for.
     */
    public abstract Resolver get(Type returnType, Annotation[] annotations);
}
