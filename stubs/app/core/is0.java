// Stand-in for Retrofit's Platform under a short name: A invokes an interface's default method, B tells whether a method is one.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class is0 {
    public final int kind;

    public is0(int kind) {
        this.kind = kind;
    }

    public abstract Object A(Method method, Class declaringClass, Object implementation, Object[] args)
            throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;

    public abstract boolean B(Method method);
}
