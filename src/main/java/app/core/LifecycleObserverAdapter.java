/*
 * Adapts lifecycle events to three kinds of receiver, chosen by the constructor used. Kind 0 turns
 * each event into a method call on an EventListener2, then forwards the same event to an optional
 * next StateObserver. Kind 1 waits for ON_START, detaches itself and runs a callback. Kind 2
 * dispatches to the callbacks that a CallbackRegistry lists for the source's class.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import java.util.HashMap;
import java.util.List;

public final class LifecycleObserverAdapter implements StateObserver {
    public final int kind;
    public final Object next;
    public final Object observer;

    public LifecycleObserverAdapter(EventListener2 eventListener2, StateObserver stateObserver) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(eventListener2, "defaultLifecycleObserver");
        this.observer = eventListener2;
        this.next = stateObserver;
    }

    public LifecycleObserverAdapter(Runnable lifecycleCallback, Lifecycle lifecycle) {
        this.kind = 1;
        this.observer = lifecycle;
        this.next = lifecycleCallback;
    }

    public LifecycleObserverAdapter(Source source) {
        this.kind = 2;
        this.observer = source;
        Registry registry = Registry.INSTANCE;
        Class cls = source.getClass();
        // Registries are looked up per runtime class in Registry's cache, and built through create
        // when none is cached.
        CallbackRegistry callbackRegistry = registry.cache.get(cls);
        if (callbackRegistry == null) {
            callbackRegistry = registry.create(cls, null);
        }
        this.next = callbackRegistry;
    }

    @Override
    public final void onStateChanged(ResultSink resultSink, Event event) {
        switch (this.kind) {
            case 0:
                Object obj = this.observer;
                EventListener2 eventListener2 = (EventListener2) obj;
                // ON_ANY is an error here; kind 2 uses it only as the key for callbacks that
                // receive every event.
                switch (event) {
                    case ON_CREATE:
                        eventListener2.onBuffering(resultSink);
                        break;
                    case ON_START:
                        eventListener2.onStarted(resultSink);
                        break;
                    case ON_RESUME:
                        eventListener2.onSeek(resultSink);
                        break;
                    case ON_PAUSE:
                        eventListener2.onReady(resultSink);
                        break;
                    case ON_STOP:
                        eventListener2.onEnded(resultSink);
                        break;
                    case ON_DESTROY:
                        eventListener2.onStopped(resultSink);
                        break;
                    case ON_ANY:
                        throw new IllegalArgumentException("ON_ANY must not been send by anybody");
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // The next observer sees the event after the listener method has run; a null next
                // is allowed.
                StateObserver stateObserver = (StateObserver) this.next;
                if (stateObserver != null) {
                    stateObserver.onStateChanged(resultSink, event);
                    break;
                }
                break;
            case 1:
                // Removing itself before running the callback means a later ON_START does not run
                // it again; every other event is ignored.
                if (event == Event.ON_START) {
                    ((Lifecycle) this.observer).removeObserver(this);
                    ((Runnable) this.next).run();
                    break;
                }
                break;
            default:
                HashMap hashMap = ((CallbackRegistry) this.next).callbacks;
                // Callbacks registered for this exact event run first, then those under ON_ANY,
                // and each receives the actual event.
                List list = (List) hashMap.get(event);
                Object obj2 = this.observer;
                CallbackRegistry.dispatch(list, resultSink, event, obj2);
                CallbackRegistry.dispatch((List) hashMap.get(Event.ON_ANY), resultSink, event, obj2);
                break;
        }
    }
}
