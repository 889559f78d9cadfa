package app.core;

import com.ralvavio.iptv.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content MainActivity sets behind the integrity gate: the navigation host, the app's view
 * model (PlaybackStateHolder, whose refresh the sidebar's Refresh entry asks for) and the exit
 * action that finishes the activity, handed to the theme and scaffold wrapper (DispatchFunction2
 * kind 0), whose ScreenContent draws the app background around the routes of NavGraphLambda.
 */
public final class AppContent implements Function2 {
    public final MainActivity activity;
    public final int kind;

    public AppContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object host = composer.rememberedValue();
        if (host == ComposerImpl.EMPTY) {
            host = new NavigationHost(activity);
            composer.updateRememberedValue(host);
        }
        ViewModelOwner owner = ViewModelOwners.current(composer);
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        PlaybackStateHolder app = (PlaybackStateHolder) Composables.viewModel(PlaybackStateHolder.class, owner,
                KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
        Object exit = composer.rememberedValue();
        if (exit == ComposerImpl.EMPTY) {
            exit = new DispatchTask(11, activity);
            composer.updateRememberedValue(exit);
        }
        new DispatchFunction2(host, app, exit, 0).invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
