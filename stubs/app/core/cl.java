// Stand-in for Retrofit's default-method invoker: calls an interface's default method on a proxy through a method handle.
package app.core;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class cl {
    public static Object q(Method method, Class declaringClass, Object implementation, Object[] args) throws IllegalAccessException, InvocationTargetException {
        try {
            return MethodHandles.privateLookupIn(declaringClass, MethodHandles.lookup())
                    .unreflectSpecial(method, declaringClass)
                    .bindTo(implementation)
                    .invokeWithArguments(args == null ? new Object[0] : args);
        } catch (IllegalAccessException | RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new InvocationTargetException(t);
        }
    }
}
