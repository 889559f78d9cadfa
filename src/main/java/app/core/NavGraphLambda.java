/*
 * One Function1 that serves five unrelated callbacks, picked by fourth, with first, second and
 * third holding what each one captured. Case 0 registers the app's navigation routes. Case 1 adds
 * an item to a list. Case 2 reacts to focus. Case 3 turns a pointer event into a seek. The default
 * case chooses between playing an episode and offering a resume.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Map;

public final class NavGraphLambda implements Function1 {
    public final int fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public NavGraphLambda(Object first, Object second, Object third, int i) {
        this.fourth = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // app.core.Function1
    public final Object invoke(Object obj) {
        int i = this.fourth;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the captured fields to its own types, so an instance built for one case
        // fails with ClassCastException if its values do not match that case.
        switch (i) {
            case 0:
                NavigationHost navigation = (NavigationHost) first;
                PlaybackStateHolder app = (PlaybackStateHolder) second;
                Action2 vm = (Action2) third;
                NavGraphBuilder NavHost = (NavGraphBuilder) obj;
                // Routes without arguments pass null and 254; routes with an argument list pass
                // 252. Every screen is wrapped in a ComposableLambda with its own fixed key.
                ComposeNav.composable$default(NavHost, "splash", null, new ComposableLambda(1165330198, new NavRouteLambda(0, navigation), true), 254);
                ComposeNav.composable$default(NavHost, "login", null, new ComposableLambda(-43142593, new NavRouteLambda(4, navigation), true), 254);
                ComposeNav.composable$default(NavHost, "expired", null, new ComposableLambda(-458190178, new NavRouteLambda(5, navigation), true), 254);
                ComposeNav.composable$default(NavHost, "home", null, new ComposableLambda(-873237763, new HomeRouteLambda(navigation, app, vm), true), 254);
                // The channel arrives as a query parameter, so the route still matches when it is
                // omitted.
                ComposeNav.composable$default(NavHost, "live?channel={channel}", CollectionUtils.listOf(NavArguments.argument("channel", new ActionDispatcher2(10))), new ComposableLambda(-1288285348, new NavRouteLambda(6, navigation), true), 252);
                ComposeNav.composable$default(NavHost, "library/{type}", CollectionUtils.listOf(NavArguments.argument("type", new ActionDispatcher2(11))), new ComposableLambda(-1703332933, new NavRouteLambda(7, navigation), true), 252);
                ComposeNav.composable$default(NavHost, "favourites", null, new ComposableLambda(-2118380518, new SecondaryRouteLambda(0, navigation, app), true), 254);
                ComposeNav.composable$default(NavHost, "settings", null, new ComposableLambda(1761539193, new SecondaryRouteLambda(app, navigation), true), 254);
                ComposeNav.composable$default(NavHost, "movie/{id}", CollectionUtils.listOf(NavArguments.argument("id", new ActionDispatcher2(4))), new ComposableLambda(1346491608, new NavRouteLambda(1, navigation), true), 252);
                ComposeNav.composable$default(NavHost, "series/{id}", CollectionUtils.listOf(NavArguments.argument("id", new ActionDispatcher2(5))), new ComposableLambda(931444023, new NavRouteLambda(2, navigation), true), 252);
                // The player route takes type and id as path parts and resume as an optional query
                // parameter, each with its own argument setup.
                ComposeNav.composable$default(NavHost, "player/vod/{type}/{id}?resume={resume}", CollectionUtils.listOfArray(new NavArgument[]{NavArguments.argument("type", new ActionDispatcher2(6)), NavArguments.argument("id", new ActionDispatcher2(7)), NavArguments.argument("resume", new ActionDispatcher2(8))}), new ComposableLambda(45125067, new NavRouteLambda(3, navigation), true), 252);
                return unit;
            case 1:
                ItemList this_apply = (ItemList) first;
                Item this_with = (Item) second;
                Object owner = third;
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                // The item is added before the Subscription is built, so the returned disposable
                // handle refers to an item already in the list.
                this_apply.items.add(this_with);
                return new Subscription(owner, this_with, this_apply);
            case 2:
                Callback callback = (Callback) first;
                Object episodes = second;
                Action2 closeSheet = (Action2) third;
                FocusStatus result = (FocusStatus) obj;
                // Unless focused, neither episodes is set nor the sheet closed.
                if (result.isFocused()) {
                    callback.setValue(episodes);
                    closeSheet.run();
                }
                return unit;
            case 3:
                bq3 scope = (bq3) first;
                Function1 onSeekToMs = (Function1) second;
                Long durationMs = (Long) third;
                PointerEvent event = (PointerEvent) obj;
                // The event is consumed before the seek is emitted, so other pointer handlers do
                // not also act on it.
                event.consume();
                // The x coordinate sits in the upper 32 bits of the packed position.
                FadeCoroutine.emitSeekPosition(scope, onSeekToMs, durationMs, Float.intBitsToFloat((int) (event.packedPosition >> 32)));
                return unit;
            default:
                // first is either a PlayerViewModel or a Function2, which the episode branch below
                // relies on.
                PlayerViewModel vm2 = first instanceof PlayerViewModel ? (PlayerViewModel) first : null;
                State progressMap$delegate = (Callback) second;
                Callback pendingResume = (Callback) third;
                Integer num = (Integer) obj;
                int intValue = num.intValue();
                // Progress is looked up by episode number; a missing entry leaves watchProgress
                // null, which means playback from 0.
                WatchProgress watchProgress = (WatchProgress) ((Map) progressMap$delegate.getValue()).get(Integer.valueOf(intValue));
                WatchProgress watchProgress2 = null;
                if (watchProgress != null) {
                    long position = watchProgress.positionMs;
                    long duration = watchProgress.durationMs;
                    // Resume is offered only strictly between 5% and 95% of a positive duration.
                    // For 100000 ms, 3000 plays from 0, 40000 offers resume, and 96000 plays from
                    // 0.
                    if (duration > 0 && position > duration * 0.05d && position < duration * 0.95d) {
                        watchProgress2 = watchProgress;
                    }
                }
                if (watchProgress2 == null) {
                    // The player's view model plays the episode itself; series details hand in their play callback.
                    if (vm2 == null) {
                        ((Function2) first).invoke(num, 0L);
                        return unit;
                    }
                    vm2.playEpisode(intValue, 0L);
                    return unit;
                }
                // Instead of starting playback, the episode number and its progress are stored in
                // pendingResume.
                pendingResume.setValue(new ItemHolder(num, watchProgress2));
                return unit;
        }
    }
}
