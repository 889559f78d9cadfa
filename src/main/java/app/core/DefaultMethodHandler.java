/*
 * Lets is0 handle calls to interface default methods. B recognises such a method through
 * Method.isDefault. A invokes it through cl.q only on API 26 or newer, and throws
 * UnsupportedOperationException on older levels.
 */
package app.core;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.core.cl;
import app.core.is0;

public final class DefaultMethodHandler extends is0 {
    @Override
    public final Object A(Method method, Class declaringClass, Object implementation, Object[] args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        if (Build.VERSION.SDK_INT >= 26) {
            return cl.q(method, declaringClass, implementation, args);
        }
        throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
    }

    @Override
    public final boolean B(Method method) {
        return method.isDefault();
    }

    /**
     * The int is passed unchanged to the is0 constructor.
     */
    public DefaultMethodHandler(int i) {
        super(i);
    }
}
