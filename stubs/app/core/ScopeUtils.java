// Stand-in for kotlinx.coroutines' launch$default and lifecycle's viewModelScope under the renamed holder ScopeUtils; the aliases d80, BuildersKt, Coroutines, ScopeLaunchers, CoroutineBuilders and LaunchBuilders inherit these members.
package app.core;

import android.os.Handler;
import android.os.Looper;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public class ScopeUtils {
    private static final Map<Object, CoroutineScope> VIEW_MODEL_SCOPES = new WeakHashMap<>();
    private static CoroutineDispatcher main;

    protected ScopeUtils() {
    }

    /** The main thread's dispatcher: blocks run on the main looper. */
    public static synchronized CoroutineDispatcher mainDispatcher() {
        if (main == null) {
            Handler handler = new Handler(Looper.getMainLooper());
            main = ExecutorsKt.from(handler::post);
        }
        return main;
    }

    /** launch(scope, context, block) with the default start; R8 left the $default mask behind. */
    public static Job launch(Object scope, CoroutineContext context, Object block, int mask) {
        // The mask is ignored (start is always DEFAULT and a null context counts as empty),
        // whereas the library's launch$default reads the mask's bits to pick which arguments take
        // their defaults.
        return kotlinx.coroutines.BuildersKt.launch((CoroutineScope) scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, (Function2) block);
    }

    /** launch(scope, context, start, block), with the app's CoroutineStartMode standing for CoroutineStart. */
    public static Job launch(Object scope, CoroutineContext context, CoroutineStartMode start, Object block) {
        return kotlinx.coroutines.BuildersKt.launch((CoroutineScope) scope,
                context == null ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.valueOf(start.name()), (Function2) block);
    }

    public static Job launch$default(Object scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Job launchDefault(Object scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    public static Job A(Object scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** The scope bound to a view model: a supervisor job on the main dispatcher, one per model. */
    public static CoroutineScope getViewModelScope(Object viewModel) {
        synchronized (VIEW_MODEL_SCOPES) {
            CoroutineScope scope = VIEW_MODEL_SCOPES.get(viewModel);
            if (scope == null) {
                // This scope is never cancelled, and it posts its work even when already on the
                // main thread; the library's viewModelScope runs on Dispatchers.Main.immediate and
                // is cancelled when the model is cleared.
                scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(mainDispatcher()));
                VIEW_MODEL_SCOPES.put(viewModel, scope);
            }
            return scope;
        }
    }

    public static CoroutineScope viewModelScope(Object viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(Object viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope x(Object viewModel) {
        return getViewModelScope(viewModel);
    }
}
