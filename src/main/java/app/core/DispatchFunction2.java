/*
 * Packs one of eleven callbacks into a single two-argument function object, chosen by kind and
 * bound to three captured objects. Most kinds treat the arguments as a Composer and an Integer and
 * call a composable screen or widget with the captured objects. Kind 7 instead takes two Floats
 * and launches a coroutine. Each constructor places its arguments into first, second and third in
 * the slots the matching case reads, and invoke always returns Unit.INSTANCE.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchFunction2 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own case; any other value, negative
     * included, takes the default Label branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchFunction2(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts assume the captured objects and arguments match the kind; a mismatch fails
        // with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                NavigationHost navigationHost = (NavigationHost) this.first;
                PlaybackStateHolder playbackStateHolder = (PlaybackStateHolder) this.second;
                Action2 action2 = (Action2) this.third;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the Integer decide whether the Scaffold content is composed
                // or the group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    FocusDirections.Scaffold(null, false, ExecutorConverter.composableLambda(234892569, new ScreenContent(navigationHost, playbackStateHolder, action2, 0), composer), composer, 432);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Measure measure = (Measure) this.first;
                Action2 action22 = (Action2) this.third;
                Modifier2 modifier2 = (Modifier2) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked with getClass, so a null fails with
                // NullPointerException. The flags passed on come from spreadBits, not from the
                // argument, and the same holds for the later composable cases.
                FocusDirections.ItemRow(measure, action22, modifier2, composer2, MovieComposables.spreadBits(1));
                break;
            case 2:
                Action2 action23 = (Action2) this.third;
                Modifier2 modifier22 = (Modifier2) this.first;
                TvShowsViewModel loginController = (TvShowsViewModel) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                RouteScreens.loginScreen(action23, modifier22, loginController, composer3, MovieComposables.spreadBits(1));
                break;
            case 3:
                Rank rank = (Rank) this.first;
                Action2 action24 = (Action2) this.third;
                Modifier2 modifier23 = (Modifier2) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                DatabaseScope.Section(rank, action24, modifier23, composer4, MovieComposables.spreadBits(1));
                break;
            case 4:
                Action2 action25 = (Action2) this.third;
                Modifier2 modifier24 = (Modifier2) this.first;
                PlayerViewModel2 uiHelpers2 = (PlayerViewModel2) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                RouteScreens.liveScreen(action25, modifier24, uiHelpers2, composer5, MovieComposables.spreadBits(1));
                break;
            case 5:
                Action2 action26 = (Action2) this.third;
                Modifier2 modifier25 = (Modifier2) this.first;
                CatalogueSyncViewModel catalogueSyncViewModel = (CatalogueSyncViewModel) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                SyncComposables.Sync(action26, modifier25, catalogueSyncViewModel, composer6, MovieComposables.spreadBits(1));
                break;
            case 6:
                ScrollController scrollController = (ScrollController) this.first;
                ContentSource contentSource = (ContentSource) this.second;
                ClientSetup clientSetup = (ClientSetup) this.third;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                MediaTypes.Content(scrollController, contentSource, clientSetup, composer7, MovieComposables.spreadBits(385));
                break;
            case 7:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                ScrollTarget scrollTarget = (ScrollTarget) this.second;
                ScrollController scrollController2 = (ScrollController) this.third;
                // Only the first Float reaches DelayTask; the second is just checked with
                // getClass.
                float floatValue = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // The delay work runs in the captured coroutine scope, so invoke returns without
                // waiting for it.
                BuildersKt.launchDefault(coroutineScope, null, new DelayTask(floatValue, scrollTarget, scrollController2, null), 3);
                break;
            case 8:
                String str = (String) this.first;
                Modifier2 modifier26 = (Modifier2) this.second;
                ClientSetup clientSetup2 = (ClientSetup) this.third;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.CaptionText(str, modifier26, clientSetup2, composer8, MovieComposables.spreadBits(385));
                break;
            case 9:
                Function1 function1 = (Function1) this.first;
                Modifier2 modifier27 = (Modifier2) this.second;
                BannerStyle bannerStyle = (BannerStyle) this.third;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                BannerComposables.Banner(function1, modifier27, bannerStyle, composer9, MovieComposables.spreadBits(1));
                break;
            default:
                // Reached for every kind outside 0 to 9 and reads first as the label text.
                String str2 = (String) this.first;
                Action2 action27 = (Action2) this.third;
                Modifier2 modifier28 = (Modifier2) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                LabelComposables.Label(str2, action27, modifier28, composer10, MovieComposables.spreadBits(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Same slot layout as the first constructor, but takes kind from its last argument.
     */
    public DispatchFunction2(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores action2 in third and modifier2 in second, the slots that kinds 1 and 3 and the
     * default branch read them from.
     */
    public DispatchFunction2(Object obj, Action2 action2, Modifier2 modifier2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = action2;
        this.second = modifier2;
    }

    /**
     * Stores the modifier in first and the model in second, matching kinds 2, 4 and 5, which read
     * first as a Modifier2 and second as their view model.
     */
    public DispatchFunction2(Action2 action2, Modifier2 modifier2, ScreenModel screenModel, int i, int i2) {
        this.kind = i2;
        this.third = action2;
        this.first = modifier2;
        this.second = screenModel;
    }
}
