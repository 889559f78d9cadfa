package app.core;

/**
 * getContext supplies the context a suspended step runs in, and resumeWith receives that step's
 * outcome.
 */
public interface CoroutineCallback<T> {

    rb0 getContext();

    void resumeWith(Object result);
}
