// Stand-in for lifecycle's reflective CallbackInfo: an observer class's @OnLifecycleEvent methods by event, and their call
// with no argument, the owner, or the owner and the event.
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackRegistry {
    public final HashMap<Event, List<Method>> callbacks = new HashMap<>();

    public static void dispatch(List list, ResultSink owner, Event event, Object target) {
        if (list == null) {
            return;
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            Method method = (Method) list.get(i);
            try {
                switch (method.getParameterCount()) {
                    case 0:
                        method.invoke(target);
                        break;
                    case 1:
                        method.invoke(target, owner);
                        break;
                    default:
                        method.invoke(target, owner, event);
                        break;
                }
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }

    void add(Event event, Method method) {
        method.setAccessible(true);
        callbacks.computeIfAbsent(event, e -> new ArrayList<>()).add(method);
    }
}
