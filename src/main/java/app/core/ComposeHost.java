/*
 * Puts composed UI into a MainActivity window. setComposeContent reuses a MainComposeView if one
 * is the first child of the content frame. Otherwise it builds one, registers the activity as the
 * decor view's lifecycle, view-model-store and saved-state owner wherever none is found, then sets
 * the view as the content view. Instances separately keep an action, context and scope, which
 * attach replaces all at once.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import com.ralvavio.iptv.MainActivity;
import com.mitvpro.future.R;

public abstract class ComposeHost {
    public static final ViewGroup.LayoutParams defaultLayoutParams;

    static {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
        defaultLayoutParams = new ViewGroup.LayoutParams(-2, -2);
    }

    /** The parameters the host's last composition handed over (ComposeActionLambda kind 0). */
    public Action2 action;
    public HostContext context;
    public HostScope scope;

    public final void attach(Action2 action, HostContext context, HostScope scope) {
        this.action = action;
        this.context = context;
        this.scope = scope;
    }

    public static void setComposeContent(final MainActivity mainActivity, final ComposeContent content) {
        // Only the first child of android.R.id.content is inspected; a MainComposeView placed
        // anywhere else is not reused.
        final View rootView = ((ViewGroup)mainActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        Object instance;
        if (rootView instanceof MainComposeView) {
            instance = rootView;
        }
        else {
            instance = null;
        }
        MainComposeView mainComposeView;
        if ((mainComposeView = (MainComposeView) instance) == null) {
            mainComposeView = new MainComposeView(mainActivity);
            mainComposeView.setParentCompositionContext(null);
            mainComposeView.setContent(content);
            final View decorView = mainActivity.getWindow().getDecorView();
            // Each owner is filled in only when the lookup finds none, so owners already set on
            // the decor view are kept.
            if (UiHelpers.findViewTreeLifecycleOwner(decorView) == null) {
                UiHelpers.setViewTreeLifecycleOwner(decorView, mainActivity);
            }
            if (ViewTreeViewModelOwner.findViewTreeViewModelStoreOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, mainActivity);
            }
            if (SeriesComposables.findSavedStateOwner(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, mainActivity);
            }
            mainActivity.setContentView(mainComposeView, ComposeHost.defaultLayoutParams);
            return;
        }
        // Reuse path: only the parent context and content are replaced; the owners and layout stay
        // as they were.
        mainComposeView.setParentCompositionContext(null);
        mainComposeView.setContent(content);
    }
}
