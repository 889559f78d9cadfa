// Stand-in for androidx.lifecycle's ViewModelStoreOwner with its default creation extras (an activity), as Hilt's
// activity-retained component manager (LazyProvider) takes it.
package app.core;

public interface StoreOwner {
    Store getStore();

    CreationExtras getCreationExtras();
}
