/*
 * Makes the wrapped provider's value on the first get and hands that same value to every later
 * call, from any thread.
 */
package app.core;

/**
 * Wraps a provider so that its value is made once and then shared.
 */
public final class Providers<T> implements Provider2<T> {
    private static final Object UNSET = new Object();
    private Provider2<T> delegate;
    private volatile Object instance = UNSET;

    private Providers(Provider2<T> delegate) {
        this.delegate = delegate;
    }

    public static <T> Provider2<T> of(Provider2<T> delegate) {
        return delegate instanceof Providers ? delegate : new Providers<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNSET) {
            // The second read under the lock stops two threads that both saw UNSET from calling
            // the delegate twice.
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    // A null result is cached too, because only UNSET counts as unset. The
                    // delegate is then let go after its one call.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }
}
