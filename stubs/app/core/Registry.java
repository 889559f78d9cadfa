// Stand-in for lifecycle's ClassesInfoCache: each observer class's callbacks, read once from its @OnLifecycleEvent methods.
package app.core;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class Registry {
    public static final Registry INSTANCE = new Registry();
    public final HashMap<Class, CallbackRegistry> cache = new HashMap<>();

    public CallbackRegistry create(Class cls, Method[] declaredMethods) {
        CallbackRegistry registry = new CallbackRegistry();
        // Reads only this class's own methods; lifecycle's cache also merges supertypes' callbacks
        // and checks parameters.
        for (Method method : declaredMethods != null ? declaredMethods : cls.getDeclaredMethods()) {
            OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
            if (annotation != null) {
                registry.add(annotation.value(), method);
            }
        }
        cache.put(cls, registry);
        return registry;
    }
}
