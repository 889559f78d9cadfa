// Stand-in for androidx.lifecycle's ViewModelStoreOwner: the store keeps one view model per key.
package app.core;

import java.util.Map;

public interface ViewModelOwner {
    Map<String, BaseViewModel> getViewModelStore();
}
