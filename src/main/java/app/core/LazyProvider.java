/*
 * Supplies a component looked up once from a view-model holder. It uses double-checked locking on
 * a private lock and a volatile cache, so concurrent callers build it at most once. The holder
 * comes from a ValueWrapper built over the owner's store, a keyed factory and the owner's creation
 * extras.
 */
package app.core;

public final class LazyProvider implements ComponentSupplier {
    public final Object lock;
    public volatile Value cachedValue;
    public final StoreOwner storeOwner;
    public final StoreOwner storeOwnerRef;

    public LazyProvider(StoreOwner strongRef) {
        super();
        this.lock = new Object();
        this.storeOwner = strongRef;
        this.storeOwnerRef = strongRef;
    }

    /**
     * Builds a new wrapper on every call. strongRef supplies the store and the extras, and ref
     * goes to the factory.
     */
    public static ValueWrapper createProvider(StoreOwner strongRef, StoreOwner ref) {
        Object defaultKey = ValueWrapper.sInstance;
        KeyedFactory factory = new KeyedFactory(0, ref);
        Store store = strongRef.getStore();
        CreationExtras extras = strongRef.getCreationExtras();
        return new ValueWrapper(store, factory, extras);
    }

    /**
     * The outer null check avoids locking once a value is cached. The inner check, made under the
     * lock, stops a thread that waited from building again. If the component itself is null, the
     * cache stays empty and each call repeats the lookup.
     */
    @Override
    public Object get() {
        if (this.cachedValue == null) {
            synchronized(this.lock) {
                if (this.cachedValue == null) {
                    this.cachedValue = ((ViewModelHolder) createProvider(this.storeOwner, this.storeOwnerRef).getViewModel(Reflection.getOrCreateKotlinClass(ViewModelHolder.class))).component;
                }
            }
        }

        return this.cachedValue;
    }
}
