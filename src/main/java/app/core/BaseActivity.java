/*
 * Keeps view models in a map by key that survives configuration changes. The map is handed out by
 * onRetainNonConfigurationInstance and merged back in during the next onCreate, while a final
 * destroy clears every model and empties the map.
 */
package app.core;

import android.app.Activity;
import android.os.Bundle;

import com.ralvavio.iptv.MainActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The activity base: fills MainActivity's injected fields from the app's component before onCreate
 * goes on, and is the lifecycle, view-model-store and saved-state owner ComposeHost puts on the view
 * tree. Its lifecycle hears of the activity's events through ActivityLifecycleHelper's callbacks.
 */
public abstract class BaseActivity extends Activity implements LifecycleHost, ViewModelOwner, SavedStateOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final Map<String, BaseViewModel> viewModelStore = new HashMap<>();

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycle;
    }

    @Override
    public Map<String, BaseViewModel> getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Throws ClassCastException unless the application implements GeneratedComponentOwner and
        // this activity is a MainActivity.
        AppComponent component = (AppComponent) ((GeneratedComponentOwner) getApplication()).generatedComponent();
        MainActivity activity = (MainActivity) this;
        activity.integrityGuard = (Logger2) component.loggerProvider.get();
        activity.playerEngine = (PlayerEngine) component.playerEngineProvider.get();
        activity.responseCache = (ResponseCacheInterceptor) component.responseCacheInterceptorProvider.get();
        // Restored before super.onCreate, so a view model requested during creation finds the
        // retained instance rather than making another.
        restoreViewModels();
        super.onCreate(savedInstanceState);
        ActivityLifecycleHelper.register(this);
    }

    @Override
    protected void onDestroy() {
        // On a configuration change the models are kept for the next instance; only a final
        // destroy clears them, and each is cleared once because clear guards itself.
        if (!isChangingConfigurations()) {
            for (BaseViewModel viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // A copy, so later changes to this store do not alter what the next instance receives.
        return new HashMap<>(viewModelStore);
    }

    @SuppressWarnings("unchecked")
    private void restoreViewModels() {
        Object retained = getLastNonConfigurationInstance();
        // Anything other than a Map, including null on a first start, leaves the store empty.
        if (retained instanceof Map) {
            viewModelStore.putAll((Map<String, BaseViewModel>) retained);
        }
    }
}
