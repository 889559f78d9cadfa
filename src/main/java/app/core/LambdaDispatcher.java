/*
 * Packs many small callbacks into one Function1: invoke switches on id to one of twenty-two
 * numbered cases or a default branch. Each branch combines the two captured objects, first and
 * second, with the argument o. The cases cover database inserts through a DAO's insert adapter,
 * lifecycle-observer setup inside DisposableEffect scopes, channel focus moves in the player view
 * model, navigation option setup, index-based list callbacks, a watch-progress flow and a player
 * overlay toggle. Most cases return Unit; cases 3, 6, 7, 19 and 21 return an effect result,
 * collector or flow instead.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class LambdaDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke; it is fixed at construction, so one instance always runs the
     * same case.
     */
    public final int id;
    public final Object first;
    public final Object second;

    public LambdaDispatcher(final int id, final Object first, final Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o) {
        final int id = this.id;
        // Stays null unless case 10 finds an Episode at the requested index; no other case reads
        // it.
        Episode randomEpisode = null;
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        // Each case casts first, second and o to the types it expects; passing the wrong kinds for
        // an id throws ClassCastException at the first mismatched cast.
        switch (id) {
            // Cases 0, 1, 12 to 18 and 20 follow one pattern: first is a DAO, second the row or
            // list of rows, and o is the Connection that the matching insert adapter writes
            // through after the parameter check.
            case 0: {
                final ContentDao contentDao = (ContentDao)first;
                final AccountInfo accountInfo = (AccountInfo)second;
                final Connection connection = (Connection)o;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                contentDao.insertAdapter.insert(connection, accountInfo);
                return unit;
            }
            case 1: {
                final CacheDao cacheDao = (CacheDao)first;
                final CacheMeta cacheMeta = (CacheMeta)second;
                final Connection connection2 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection2, "_connection");
                cacheDao.insertAdapter.insert(connection2, cacheMeta);
                return unit;
            }
            // Removes the pending cleanup task from the holder's handler; the Throwable is cast
            // but never inspected, so the removal happens whatever o is, including null.
            case 2: {
                final HandlerHolder handlerHolder = (HandlerHolder)first;
                final CleanupTask cleanupTask = (CleanupTask)second;
                final Throwable t = (Throwable)o;
                handlerHolder.handler.removeCallbacks(cleanupTask);
                return unit;
            }
            // Cases 3 and 21 create a ViewModelObserver for the view model (kind 0 here, 3 in case
            // 21) and add it to the owner's lifecycle registry. They return a
            // DisposableEffectResult holding owner, observer and view model (tag 2 here, 4 there).
            case 3: {
                final ResultSink owner = (ResultSink)first;
                final PlayerViewModel2 observer = (PlayerViewModel2)second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope)o, "$this$DisposableEffect");
                final ViewModelObserver viewModelObserver = new ViewModelObserver(0, observer);
                owner.getRegistry().addObserver(viewModelObserver);
                return new DisposableEffectResult(owner, viewModelObserver, observer, 2);
            }
            // Shifts focus by how far o is from the focus stored in the passed state, applies that
            // shift to the view model's current focus and clamps the result to the channel list.
            // Example: state focus 3, o 5, current focus 10, 12 channels: 10 + 2 = 12, clamped to
            // last index 11. A negative last index (no channels) makes the upper bound 0. The
            // value is saved under live.focusedChannel before the flow gets a copied PickerState.
            case 4: {
                final PlayerViewModel2 playerViewModel2 = (PlayerViewModel2)first;
                final State state = (MutableStateHolder)second;
                final int offset = (int)o - ((PickerState)state.getValue()).focusedChannel;
                final MutableStateFlow uiState = playerViewModel2.uiStateFlow;
                final int target = ((PickerState)uiState.getValue()).focusedChannel + offset;
                final int lastIndex = CollectionUtils.lastIndex(((PickerState)uiState.getValue()).channels);
                final int coerceInInt = SeriesComposables.coerceInInt(target, 0, (lastIndex < 0) ? 0 : lastIndex);
                playerViewModel2.savedState.set(Integer.valueOf(coerceInInt), "live.focusedChannel");
                uiState.setValue(PickerState.copy((PickerState)uiState.getValue(), null, null, null, 0, coerceInInt, false, false, null, null, null, false, null, false, 8175));
                return unit;
            }
            // Sets the enter and exit animations to 0. For a NavGraph destination it walks that
            // destination's hierarchy, and if any entry equals the parent of the controller's
            // current destination it returns with no pop-up. Otherwise it pops up to the last
            // element of the sequence generated from the controller's graph, with save state true
            // and the inclusive flag taken from a fresh ToggleState.
            case 5: {
                final NavDestination navDestination = (NavDestination)first;
                final NavHostController navHostController = ((NavigationHost)second).navigator;
                final NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder)o;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navOptions");
                final AnimBuilder anim = navOptionsBuilder.anim;
                anim.enter = 0;
                anim.exit = 0;
                if (navDestination instanceof NavGraph) {
                    final int destinationMarker = NavDestination.companionValue;
                    final Iterator hierarchyIterator = SeriesComposables.hierarchy(navDestination).iterator();
                    NavDestination navDestination2;
                    NavDestination current;
                    do {
                        if (!hierarchyIterator.hasNext()) {
                            final int graphMarker = NavGraph.companionValue;
                            final ItemIterable startChain = SequenceUtilsKt.generateSequence(navHostController.getGraph(), new QueryMapper(24));
                            final Iterator iterator = startChain.iterator();
                            if (!iterator.hasNext()) {
                                // An empty sequence ends here with NoSuchElementException;
                                // otherwise the loop keeps only the final element.
                                throw new NoSuchElementException("Sequence is empty.");
                            }
                            Object next = iterator.next();
                            while (iterator.hasNext()) {
                                next = iterator.next();
                            }
                            navOptionsBuilder.popUpToId = ((NavDestination)next).impl.id;
                            navOptionsBuilder.popUpToInclusive = false;
                            final ToggleState toggleState = new ToggleState();
                            toggleState.pending = true;
                            navOptionsBuilder.popUpToInclusive = toggleState.enabled;
                            navOptionsBuilder.popUpToSaveState = toggleState.pending;
                            return unit;
                        }
                        navDestination2 = (NavDestination)hierarchyIterator.next();
                        current = navHostController.getCurrentDestination();
                    } while (!Intrinsics.areEqual(navDestination2, (current != null) ? current.parent : null));
                }
                return unit;
            }
            // Returns a StateCollector of kind 5 over the state and consumer; the effect scope is
            // cast but not used.
            case 6: {
                final State state3 = (State)first;
                final StateConsumer consumer = (StateConsumer)second;
                final DisposableEffectScope scope = (DisposableEffectScope)o;
                return new StateCollector(5, state3, consumer);
            }
            // Rebinds the controller's single owner observer. Only when owner differs from the
            // current one is the observer removed from the previous owner's registry (when there
            // is one) and added to the new one. Calling again with the same owner therefore keeps
            // a single registration.
            case 7: {
                final NavigationHost navigationHost = (NavigationHost)first;
                final ResultSink owner2 = (ResultSink)second;
                final DisposableEffectScope scope2 = (DisposableEffectScope)o;
                navigationHost.getClass();
                Intrinsics.checkNotNullParameter(owner2, "owner");
                final NavHostController navHostController2 = navigationHost.navigator;
                final ViewModelObserver ownerObserver = navHostController2.ownerObserver;
                if (!owner2.equals(navHostController2.owner)) {
                    final ResultSink previousOwner = navHostController2.owner;
                    if (previousOwner != null) {
                        final LifecycleRegistry registry = previousOwner.getRegistry();
                        if (registry != null) {
                            registry.removeObserver(ownerObserver);
                        }
                    }
                    navHostController2.owner = owner2;
                    owner2.getRegistry().addObserver(ownerObserver);
                }
                return new EffectResult(2);
            }
            // o is the index; element o of the indexed source is passed to the callback.
            case 8: {
                final Function1 function1 = (Function1)first;
                final Indexed indexed = (Indexed)second;
                function1.invoke(((Indexable)indexed).get((int)o));
                return unit;
            }
            // Case 9 passes the start and end of the selection at index o; case 11 does the same
            // but passes -1 for both when the element is null.
            case 9: {
                final ArrayList list = (ArrayList)first;
                final SuspendFunction2 suspendFunction2 = (SuspendFunction2)second;
                final Selection selection = (Selection)list.get((int)o);
                suspendFunction2.invoke(selection.start, selection.end);
                return unit;
            }
            // Only an Episode element triggers the callback, with its episode id; any other
            // element, including null, is ignored.
            case 10: {
                final List list2 = (List)first;
                final Function1 function2 = (Function1)second;
                final Object value = list2.get((int)o);
                if (value instanceof Episode) {
                    randomEpisode = (Episode)value;
                }
                if (randomEpisode != null) {
                    function2.invoke((Object)randomEpisode.episodeId);
                }
                return unit;
            }
            case 11: {
                final List list3 = (List)first;
                final SuspendFunction2 suspendFunction3 = (SuspendFunction2)second;
                final Selection selection2 = (Selection)list3.get((int)o);
                suspendFunction3.invoke(selection2 != null ? selection2.start : -1, selection2 != null ? selection2.end : -1);
                return unit;
            }
            case 12: {
                final SeriesDao seriesDao = (SeriesDao)first;
                final SeriesDetails movie = (SeriesDetails)second;
                final Connection connection3 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection3, "_connection");
                seriesDao.detailsInsertAdapter.insert(connection3, movie);
                return unit;
            }
            case 13: {
                final SeriesDao seriesDao2 = (SeriesDao)first;
                final List list4 = (List)second;
                final Connection connection4 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection4, "_connection");
                seriesDao2.itemsInsertAdapter.insertAll(connection4, list4);
                return unit;
            }
            case 14: {
                final FavoriteDao favoriteDao = (FavoriteDao)first;
                final List list5 = (List)second;
                final Connection connection5 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection5, "_connection");
                favoriteDao.favoritesInsertAdapter.insertAll(connection5, list5);
                return unit;
            }
            case 15: {
                final FavoriteDao favoriteDao2 = (FavoriteDao)first;
                final WatchProgress2 watchProgress = (WatchProgress2)second;
                final Connection connection6 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection6, "_connection");
                favoriteDao2.watchProgressInsertAdapter.insert(connection6, watchProgress);
                return unit;
            }
            case 16: {
                final FavoriteDao favoriteDao3 = (FavoriteDao)first;
                final UserMark userMark = (UserMark)second;
                final Connection connection7 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection7, "_connection");
                favoriteDao3.userMarkInsertAdapter.insert(connection7, userMark);
                return unit;
            }
            case 17: {
                final FavoriteDao favoriteDao4 = (FavoriteDao)first;
                final RecentlyViewedItem recentlyViewedItem = (RecentlyViewedItem)second;
                final Connection connection8 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection8, "_connection");
                favoriteDao4.recentlyViewedItemInsertAdapter.insert(connection8, recentlyViewedItem);
                return unit;
            }
            case 18: {
                final FavoriteDao favoriteDao5 = (FavoriteDao)first;
                final RecentlyViewed recentlyViewed = (RecentlyViewed)second;
                final Connection connection9 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection9, "_connection");
                favoriteDao5.recentlyViewedInsertAdapter.insert(connection9, recentlyViewed);
                return unit;
            }
            // After the key check, builds a flow from LiveTvKeys.observeTables on the
            // watch_progress table with a QueryFunction of kind 7 for the key. It wraps that flow,
            // with the repository and media kind, in an ApiResponseFlow of kind 4.
            case 19: {
                final WatchHistoryRepository watchHistoryRepository = (WatchHistoryRepository)first;
                final MediaKind2 mediaKind2 = (MediaKind2)second;
                final String s = (String)o;
                Intrinsics.checkNotNullParameter(s, "key");
                return new ApiResponseFlow(LiveTvKeys.observeTables(watchHistoryRepository.storage.database, new String[]{"watch_progress"}, new QueryFunction(s, 7)), watchHistoryRepository, mediaKind2, 4);
            }
            case 20: {
                final EpgDao epgDao = (EpgDao)first;
                final VodDetails epgDetailsCache = (VodDetails)second;
                final Connection connection10 = (Connection)o;
                Intrinsics.checkNotNullParameter(connection10, "_connection");
                epgDao.detailsInsertAdapter.insert(connection10, epgDetailsCache);
                return unit;
            }
            case 21: {
                final ResultSink owner3 = (ResultSink)first;
                final PlayerViewModel observer2 = (PlayerViewModel)second;
                Intrinsics.checkNotNullParameter((DisposableEffectScope)o, "$this$DisposableEffect");
                final ViewModelObserver viewModelObserver2 = new ViewModelObserver(3, observer2);
                owner3.getRegistry().addObserver(viewModelObserver2);
                return new DisposableEffectResult(owner3, viewModelObserver2, observer2, 4);
            }
            // Any id other than 0 to 21 lands here: a true Boolean state hides the overlay, and
            // false resets scaling to SeekMode.DEFAULT; the ChangeEvent itself is not read.
            default: {
                final PlayerViewModel playerViewModel3 = (PlayerViewModel)first;
                final State state2 = (MutableStateHolder)second;
                final ChangeEvent changeEvent = (ChangeEvent)o;
                if (((Boolean)state2.getValue()).booleanValue()) {
                    playerViewModel3.hideOverlay();
                }
                else {
                    playerViewModel3.setScaling(SeekMode.DEFAULT);
                }
                return unit;
            }
        }
    }
}
