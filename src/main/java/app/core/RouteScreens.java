/*
 * Draws the app's route screens by calling the Compose composer directly. Each screen gets its
 * view model from viewModel(), reads the view model's flows as state, opens nodes with
 * NodeUpdates.startNode and closes each one with composer.end(true). State that must outlive a
 * recomposition, such as focus requesters and the resume prompt flag, is made the first time
 * rememberedValue returns EMPTY and then stored with updateRememberedValue, so these reads must
 * come in the same order on every pass. User edits reach the view models through
 * DispatchingContinuation cases. The helpers button, field, backKey and tag build the clickable,
 * typed and tagged pieces the screens share.
 */
package app.core;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The route screens NavRouteLambda draws that no other file holds: the splash, the login, the library (library/{type}), the
 * movie details (movie/{id}), live TV (live) and the movie and episode player
 * (player/vod/{type}/{id}); MovieComposables, DatabaseScope and LiveUiUtils and ke0 hand on to them. Each takes
 * its view model from the composition's view model owner, as SeriesComposables.SeriesDetailScreen
 * does.
 */
public final class RouteScreens {
    private RouteScreens() {
    }

    /** The view model of this class that the composition's owner holds, made by the owner's factory the first time. */
    static BaseViewModel viewModel(Class modelClass, ComposerImpl composer) {
        ViewModelOwner owner = ViewModelOwners.current(composer);
        // Without an owner in the composition there is nowhere to keep the view model, so the
        // screen fails at once here.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // An owner that offers default creation extras passes them to the factory; any other owner
        // gets EmptyExtras.
        CreationExtrasRef extras = owner instanceof HasDefaultExtras ? ((HasDefaultExtras) owner).defaultExtras() : EmptyExtras.INSTANCE;
        return Composables.viewModel(modelClass, owner, KeyEvents.defaultFactoryFor(owner, composer), extras, composer);
    }

    /** The state of a flow made for key, made again when key changes. */
    static Object collect(Object key, Function0 flow, Object initial, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        // A changed key builds a new flow and replaces the remembered one, for example when movie
        // 8 opens after movie 7. The same key keeps the flow, and the EMPTY check covers the first
        // pass.
        if (composer.changed(key) || remembered == ComposerImpl.EMPTY) {
            remembered = flow.invoke();
            composer.updateRememberedValue(remembered);
        }
        return LiveUiUtils.collectStateWithInitial((Flow) remembered, initial, composer).getValue();
    }

    static Modifier2 tag(Modifier2 modifier, String tag) {
        // A null modifier starts from Modifiers.Companion, so callers can tag a fresh node.
        return androidx.compose.ui.platform.a.a(modifier == null ? Modifiers.Companion : modifier, tag);
    }

    /** The modifier with Back (on key down) running onBack alone: a dialog's or a menu's close, or a screen's own Back. */
    static Modifier2 backKey(Modifier2 modifier, Action2 onBack) {
        return androidx.compose.ui.input.key.a.b(modifier, (kotlin.jvm.functions.Function1<Object, Boolean>) key -> {
            android.view.KeyEvent event = ((KeyEventWrapper) key).nativeKeyEvent;
            // Only Back's key-down event runs onBack, so one press runs it once and not again on
            // key up. Every other event returns false.
            if (event.getAction() != android.view.KeyEvent.ACTION_DOWN || event.getKeyCode() != android.view.KeyEvent.KEYCODE_BACK) {
                return false;
            }
            onBack.invoke();
            return true;
        });
    }

    /** A focusable line of text that runs onClick. */
    static void button(String text, String tag, Action2 onClick, ComposerImpl composer) {
        // The node opened here holds the text placed below and is closed by end(true).
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(tag(null, tag), onClick, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        TextKit.Text(text, null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }

    /**
     * The library of one type (MOVIES, SERIES, GENRES, SERIES_GENRES): the search, its categories,
     * the sort orders, and the selected category's items (or the search's), sorted; an item opens its
     * movie (onMovie) or series (onSeries). The first category takes focus as the screen opens.
     */
    public static void listScreen(ContentType type, a41 onMovie, a41 onSeries, Modifier2 modifier, Object unused,
            ComposerImpl composer, int changed) {
        LibraryViewModel library = (LibraryViewModel) viewModel(LibraryViewModel.class, composer);
        // The route's type is the one the view model shows, and the one it restores.
        if (library.typeState.getValue() != type) {
            library.typeState.setValue(type);
            library.savedState.put(type.name(), "library.type");
        }
        // Both flows are read as state, so a new value from either one recomposes the screen.
        LibraryUiState state = (LibraryUiState) LiveUiUtils.collectState(library.libraryFlow, composer).getValue();
        SortOrder sort = (SortOrder) LiveUiUtils.collectState(library.sortState, composer).getValue();
        NodeUpdates.startNode(composer, null, tag(modifier, "library_" + type.name()));
        // Search, category and sort edits are the library view model's actions in DispatchingContinuation (15, 16, 17).
        field(state.e, "library_search", "Search", false,
                new DispatchingContinuation(1, library, LibraryViewModel.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 15), composer);
        // The categories are the app's list (LazyListContent): LibraryCategoryItem draws each row, a click picks its category.
        Object focused = composer.rememberedValue();
        // The list's focused index starts at 0 and is remembered as mutable state; the list
        // receives it as its focus callback.
        if (focused == ComposerImpl.EMPTY) {
            focused = Futures.mutableStateOf(0);
            composer.updateRememberedValue(focused);
        }
        // The rows' requesters, the first card's and the host view's holder stay for the screen's life: the rows' focus effect
        // (CoroutineTask 1, through the ListenerImpl) focuses the first row once it shows; Right goes to the first card,
        // Up from the first row and Down from the last to the search and the sorts.
        android.view.View host = (android.view.View) composer.consume(AndroidCompositionLocals_androidKt.LocalView);
        Object slot = composer.rememberedValue();
        if (slot == ComposerImpl.EMPTY) {
            // Slot 0 holds the rows' requesters, slot 1 the first card's requester and slot 2 the
            // listener. The casts below read them by these positions.
            slot = new Object[]{new java.util.ArrayList(), new Arrangement2(), new ListenerImpl(new ScrapView(host) {
                @Override
                public int getPosition() {
                    return 0;
                }

                @Override
                public boolean isRemoved() {
                    return false;
                }
            })};
            composer.updateRememberedValue(slot);
        }
        Object[] remembered = (Object[]) slot;
        java.util.ArrayList requesters = (java.util.ArrayList) remembered[0];
        Arrangement2 firstCard = (Arrangement2) remembered[1];
        // The requester list only grows: going from three categories to five adds two, and the
        // first three keep their requesters and any focus on them. A shorter list leaves the extra
        // requesters past its end.
        while (requesters.size() < state.b.size()) {
            requesters.add(new Arrangement2());
        }
        LazyListContent categories = new LazyListContent(state, 0, false, type, new java.util.ArrayList(), (Listener) remembered[2], requesters,
                Arrangement2.DEFAULT, firstCard, firstCard,
                new DispatchingContinuation(1, library, LibraryViewModel.class, "setCategory", "setCategory(Lapp/core/CategoryEvent;)V", 0, 0, 16),
                index -> Unit.INSTANCE, (Callback) focused, false);
        LiveUiUtils.lazyColumn(tag(null, "library_categories"), null, null, null, null, null, true, null, categories, composer, 0, 0);
        NodeUpdates.startNode(composer, null, tag(null, "library_sort"));
        // Each sort button sits in a movable group keyed by its order, and the selected order's
        // label starts with "▸ ".
        for (SortOrder order : SortOrder.values()) {
            composer.startMovableGroup(-2, order);
            button((order == sort ? "▸ " : "") + order.name(), "library_sort_" + order.name(),
                    new SwitchTask(6, new DispatchingContinuation(1, library, LibraryViewModel.class, "setSort", "setSort(Lapp/core/SortOrder;)V", 0, 0, 17),
                            new SortSelection(order)), composer);
            composer.end(false);
        }
        // Closes library_sort, which was opened before the loop.
        composer.end(true);
        Object tracker = composer.rememberedValue();
        if (tracker == ComposerImpl.EMPTY) {
            tracker = new FocusTracker();
            composer.updateRememberedValue(tracker);
        }
        // The items are the app's six-column grid: ChannelRowContent draws each card.
        // Left from the first column goes back to the current category's row, Up from the top row to the sorts.
        int current = 0;
        for (int i = 0; i < state.b.size(); i++) {
            current = ((CategoryEvent) state.b.get(i)).id.equals(state.c) ? i : current;
        }
        // With no categories yet, the grid gets Arrangement2.DEFAULT rather than reading index 0
        // of an empty list. A click opens a SeriesItem through onSeries and any other item through
        // onMovie, by its id.
        ChannelRowContent grid = new ChannelRowContent(state.d, new ListState(state.d), requesters.isEmpty() ? Arrangement2.DEFAULT : (Arrangement2) requesters.get(current),
                Arrangement2.DEFAULT, firstCard, new Arrangement2(), item -> Unit.INSTANCE, (FocusTracker) tracker,
                item -> (item instanceof SeriesItem ? onSeries : onMovie).a(((QueryEvent) item).getId()), index -> Unit.INSTANCE);
        NodeUpdates.startNode(composer, null, tag(null, "library_items"));
        for (int i = 0; i < state.d.size(); i++) {
            // Cards are keyed by their item, so a new sort or search moves the cards' groups
            // rather than rebuilding them.
            composer.startMovableGroup(-3, state.d.get(i));
            grid.k(gp1.INSTANCE, i, composer, 0);
            composer.end(false);
        }
        // The first end closes library_items, and the second closes the library_<type> root opened
        // at the top.
        composer.end(true);
        composer.end(true);
    }

    /**
     * A movie's details: its title and fetched info, Play (which offers to resume when the saved
     * position lies between 5% and 95% of the movie), and the favourite button.
     */
    public static void movieDetailScreen(int movieId, a41 onPlay, Modifier2 modifier, a41 onOpenMovie, Object unused,
            ComposerImpl composer, int changed) {
        DetailsViewModel details = (DetailsViewModel) viewModel(DetailsViewModel.class, composer);
        // Keyed by movieId, the load runs once per id: recomposing does not repeat it, while a new
        // id starts a new load.
        Effects.launchedEffect(movieId, composer, (Function2) (scope, continuation) -> {
            details.load(movieId);
            return Unit.INSTANCE;
        });
        // Each collect is keyed by movieId and starts at null, so the title, the info and the
        // resume check wait for their flows.
        VodStream movie = (VodStream) collect(movieId, () -> details.movie(movieId), null, composer);
        VodDetails info = (VodDetails) collect(movieId, () -> details.details(movieId), null, composer);
        // FALSE as the starting value keeps this unboxing from meeting null before the favourite
        // flow emits.
        boolean favorite = (Boolean) collect(movieId, () -> details.favorite(movieId), Boolean.FALSE, composer);
        WatchProgress progress = (WatchProgress) collect(movieId, () -> details.progress(movieId), null, composer);
        Object phase = LiveUiUtils.collectState(details.loadState, composer).getValue();
        Object remembered = composer.rememberedValue();
        // The resume prompt's open flag starts closed and survives recomposition.
        if (remembered == ComposerImpl.EMPTY) {
            remembered = Futures.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder resumePrompt = (MutableStateHolder) remembered;
        NodeUpdates.startNode(composer, null, tag(modifier, "movie_details"));
        if (movie != null) {
            TextKit.Text(movie.name, tag(null, "movie_title"), null, 0, false, 0, 0, composer, 0, 0);
        }
        if (info != null) {
            // A missing field shows as an empty line, so each of the five keeps its place.
            for (String line : new String[]{info.genre, info.releaseDate, info.director, info.cast, info.plot}) {
                TextKit.Text(line == null ? "" : line, null, null, 0, false, 0, 0, composer, 0, 0);
            }
            // The trailer opens through the app's opener (SwitchTask 8): the app's view intent, else the link's.
            if (info.trailerUrl != null) {
                button("Trailer", "movie_trailer", new SwitchTask(8, composer.consume(AndroidCompositionLocals_androidKt.LocalContext),
                        info.trailerUrl), composer);
            }
        } else if (phase == ViewState.Phase.FAILED) {
            TextKit.Text("Couldn't load details", tag(null, "movie_error"), null, 0, false, 0, 0, composer, 0, 0);
            button("Retry", "movie_retry", () -> {
                details.retry(movieId);
                return Unit.INSTANCE;
            }, composer);
        }
        WatchProgress saved = progress;
        // Play takes focus when the details open, and the resume prompt's Resume when it shows; in a group of their own, they
        // keep their nodes, and the focus, while the lines above come in.
        composer.startReplaceGroup(-6);
        Object rememberedFocus = composer.rememberedValue();
        if (rememberedFocus == ComposerImpl.EMPTY) {
            // Requester 0 belongs to Play, and requester 1 to the prompt's Resume.
            rememberedFocus = new Arrangement2[]{new Arrangement2(), new Arrangement2()};
            composer.updateRememberedValue(rememberedFocus);
        }
        Arrangement2[] focus = (Arrangement2[]) rememberedFocus;
        // The flag alone does not open the prompt: without saved progress, the prompt stays
        // hidden.
        boolean prompting = (Boolean) resumePrompt.getValue() && saved != null;
        // Keyed by prompting, the effect runs again each time the prompt opens or closes, sending
        // focus to Resume or back to Play.
        Effects.launchedEffect(prompting, composer, new RequestFocusEffect(focus[prompting ? 1 : 0], null));
        NodeUpdates.startNode(composer, null, androidx.compose.ui.focus.a.b(Modifiers.Companion, focus[0]));
        button("Play", "movie_play", () -> {
            // For a 100000 ms movie, a position of 3000 ms (3%) or 97000 ms (97%) plays from 0,
            // while 50000 ms opens the prompt. A zero duration never prompts.
            if (saved != null && saved.durationMs > 0 && saved.positionMs > saved.durationMs * 0.05d
                    && saved.positionMs < saved.durationMs * 0.95d) {
                resumePrompt.setValue(Boolean.TRUE);
            } else {
                onPlay.a(0L);
            }
            return Unit.INSTANCE;
        }, composer);
        // Closes Play's node; the replace group stays open until after the prompt.
        composer.end(true);
        if (prompting) {
            long seconds = saved.positionMs / 1000;
            // Back with the prompt open closes only the prompt.
            NodeUpdates.startNode(composer, null, backKey(androidx.compose.ui.focus.a.b(Modifiers.Companion, focus[1]), () -> {
                resumePrompt.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }));
            // The label shows minutes and zero-padded seconds: 125000 ms gives 125 s and reads
            // "Resume from 2:05".
            button("Resume from " + seconds / 60 + ":" + String.format("%02d", seconds % 60), "movie_resume", () -> {
                resumePrompt.setValue(Boolean.FALSE);
                onPlay.a(saved.positionMs);
                return Unit.INSTANCE;
            }, composer);
            // Start over is the app's own (SwitchTask 7): the prompt closes, then the movie plays from 0.
            button("Start over", "movie_start_over", new SwitchTask(7, onPlay, resumePrompt), composer);
            // Closes the prompt node that carries the Back handler and Resume's requester.
            composer.end(true);
        }
        // Closes the replace group opened for Play and the prompt.
        composer.end(false);
        SeriesComposables.FavoriteButton(0, (UiComposer) composer, () -> {
            details.toggleFavorite(movieId);
            return Unit.INSTANCE;
        }, Modifiers.Companion, favorite);
        // Closes the movie_details root.
        composer.end(true);
    }

    /**
     * Live TV: the groups (Favorite and Recently viewed first, then the provider's in the saved
     * order), the selected group's channels, which play when picked, and the channel playing. The first group takes focus
     * as the screen opens; Right goes on to the channels, Left back to the selected group.
     */
    public static void liveScreen(Action2 onBack, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        PlayerViewModel2 live = (PlayerViewModel2) viewModel(PlayerViewModel2.class, composer);
        PickerState state = (PickerState) LiveUiUtils.collectState(live.uiStateFlow, composer).getValue();
        // Channel up and down play the next and the previous channel of the group (6).
        NodeUpdates.startNode(composer, null, androidx.compose.ui.input.key.a.b(tag(modifier, "live_screen"), (kotlin.jvm.functions.Function1) key -> {
            android.view.KeyEvent event = ((KeyEventWrapper) key).nativeKeyEvent;
            int code = event.getKeyCode();
            // Key-up events and every other key return false. A down press sends +1 for channel up
            // and -1 for channel down.
            if (event.getAction() != android.view.KeyEvent.ACTION_DOWN
                    || code != android.view.KeyEvent.KEYCODE_CHANNEL_UP && code != android.view.KeyEvent.KEYCODE_CHANNEL_DOWN) {
                return false;
            }
            liveCase(live, 6).invoke(code == android.view.KeyEvent.KEYCODE_CHANNEL_UP ? 1 : -1);
            return true;
        }));
        // The panel's requesters (the order toggle, reset, the focused group, the selected group, the channel row Right goes
        // to) stay for the screen's life; the focused group (the first, at opening) takes focus once the groups show.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new Arrangement2[]{new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2()};
            composer.updateRememberedValue(remembered);
        }
        // By position: 0 is the order toggle, 1 reset, 2 the focused group, 3 the selected group
        // and 4 the channel row. The panel and the list take them in these slots.
        Arrangement2[] focus = (Arrangement2[]) remembered;
        // Keyed by whether the groups are empty, the effect runs at opening and again when the
        // groups arrive, so the focus request is repeated once the rows exist.
        Effects.launchedEffect(state.groups.isEmpty(), composer, (Function2) (scope, continuation) -> focus[2].requestFocus());
        // The groups are the app's group panel (TranslucentPanel): its order controls start and end reorder mode, a
        // click selects the group (8), or in reorder mode picks it, focus saves it as live.focusedGroup (7), a drag picks it by
        // id (10), and Up and Down move the picked group (9), whose order is saved.
        new TranslucentPanel(state, (UnaryFunction) liveCase(live, 9)::invoke, new Season(), focus[0], focus[1], focus[2], () -> {
            // Reads the flow's current value at click time, not the state composed earlier, and
            // flips its reorderMode.
            PickerState now = (PickerState) live.uiStateFlow.getValue();
            live.uiStateFlow.setValue(PickerState.copy(now, null, null, null, 0, 0, false, false, null, null, null, !now.reorderMode, null, false, 5119));
            return Unit.INSTANCE;
        }, () -> Unit.INSTANCE, 0f, (UnaryFunction) liveCase(live, 10)::invoke, (a, b) -> null, Coroutines.viewModelScope(live),
                () -> Unit.INSTANCE, focus[3], focus[4], (UnaryFunction) liveCase(live, 8)::invoke,
                (UnaryFunction) liveCase(live, 7)::invoke).invoke(Scope.INSTANCE, composer, 0);
        // A click on a channel row picks its index, then plays it; its long click and star mark or unmark it (5). The focused
        // channel's row is where Right from the groups goes, and Left goes back to the selected group.
        int[] picked = {0};
        channelListPanel(state, focus[4], focus[3], new Arrangement2(), null, () -> Unit.INSTANCE, index -> {
            picked[0] = (Integer) index;
            return Unit.INSTANCE;
        }, () -> {
            // Plays the channel at the index the row click stored, taken from the state this list
            // was composed with.
            live.playChannel((SearchResult) state.channels.get(picked[0]));
            return Unit.INSTANCE;
        }, liveCase(live, 5)::invoke, composer, 0);
        // When nothing is playing, the now-playing line is left out.
        if (state.pendingResult != null) {
            TextKit.Text(state.pendingResult.name, tag(null, "live_now_playing"), null, 0, false, 0, 0, composer, 0, 0);
        }
        button("Back", "live_back", onBack, composer);
        // Closes the live_screen node that holds the channel keys.
        composer.end(true);
    }

    /** The live view model's case of DispatchingContinuation. */
    static DispatchingContinuation liveCase(PlayerViewModel2 live, int functionId) {
        // Each call makes a new dispatcher on the same view model; functionId picks the case, for
        // example 6 steps through channels and 9 moves the picked group.
        return new DispatchingContinuation(1, live, PlayerViewModel2.class, "live", "live(I)V", 0, 0, functionId);
    }

    /**
     * The live screen's channel list: the app's live rows (ChannelRowContent variant 0) draw each channel; the
     * selected row takes the channels' focus and moves up to the tabs and left to the groups.
     */
    public static void channelListPanel(PickerState state, o11 tabs, o11 groups, o11 channels, Integer focusedChannel,
            Action2 onTabSelected, a41 focusIndex, Action2 playChannel, a41 setTabReorderMode, ComposerImpl composer, int changed) {
        ChannelRowContent rows = new ChannelRowContent(state.channels, focusedChannel, channels, onTabSelected::invoke, state, groups,
                focusIndex, playChannel::invoke, setTabReorderMode, tabs);
        NodeUpdates.startNode(composer, null, tag(null, "live_channel_list"));
        for (int i = 0; i < state.channels.size(); i++) {
            // Rows are keyed by channel id, so a new order or group keeps each channel's group
            // instead of rebuilding it.
            composer.startMovableGroup(-5, ((SearchResult) state.channels.get(i)).id);
            rows.k(gp1.INSTANCE, i, composer, 0);
            composer.end(false);
        }
        composer.end(true);
    }

    /** The movie and episode player route (the app's own, in VodPlayerScreen). */
    public static void playerControls(MediaKind2 type, int contentId, long resumeMs, Action2 onBack, Modifier2 modifier,
            Object unused, ComposerImpl composer, int changed) {
        // All player state and controls live in VodPlayerScreen; this route passes its arguments
        // straight through.
        VodPlayerScreen.playerScreen(type, contentId, resumeMs, onBack, modifier, composer);
    }

    /** The splash: restores the session once and hands the decision to onDecided (home, else login); a failure offers a retry. */
    public static void routeScreen(a41 onDecided, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        ClientSetup setup = (ClientSetup) viewModel(ClientSetup.class, composer);
        // Keyed by Unit, execute runs once when the splash first composes, not on each
        // recomposition; only Retry runs it again.
        Effects.launchedEffect(Unit.INSTANCE, composer, (Function2) (scope, continuation) -> {
            setup.execute();
            return Unit.INSTANCE;
        });
        Object decided = LiveUiUtils.collectState(setup.state, composer).getValue();
        // Keyed by the state, this runs on each new one. Only SetupDecided calls onDecided, so the
        // loading and failure states do nothing here.
        Effects.launchedEffect(decided, composer, (Function2) (scope, continuation) -> {
            if (decided instanceof SetupDecided) {
                onDecided.a(((SetupDecided) decided).authenticated);
            }
            return Unit.INSTANCE;
        });
        NodeUpdates.startNode(composer, null, tag(modifier, "splash"));
        // Distinct keys for the failure and loading branches keep their slots apart, so switching
        // between them replaces one branch's content instead of reusing its slots.
        composer.startReplaceGroup(decided == ClientSetupStatus.INSTANCE ? 1 : 2);
        if (decided == ClientSetupStatus.INSTANCE) {
            TextKit.Text("Couldn't restore the session", tag(null, "splash_error"), null, 0, false, 0, 0, composer, 0, 0);
            // The failure's Retry takes focus when it shows.
            Object remembered = composer.rememberedValue();
            // The Retry requester is the remembered one, or one made by Messages.newFocusTarget on
            // the first pass.
            Arrangement2 focus = (Arrangement2) (remembered == ComposerImpl.EMPTY ? Messages.newFocusTarget(composer) : remembered);
            // Keyed by the requester, focus is requested once as the failure shows.
            Effects.launchedEffect(focus, composer, new RequestFocusEffect(focus, null));
            NodeUpdates.startNode(composer, null, androidx.compose.ui.focus.a.b(Modifiers.Companion, focus));
            button("Retry", "splash_retry", () -> {
                setup.execute();
                return Unit.INSTANCE;
            }, composer);
            composer.end(true);
        } else {
            TextKit.Text("Loading…", null, null, 0, false, 0, 0, composer, 0, 0);
        }
        // The group closes first and then the splash node, matching the order in which they were
        // opened.
        composer.end(false);
        composer.end(true);
    }

    /** A text field: shows its value (masked when secret) or its label, and types the keys sent to it. */
    static void field(String value, String tag, String label, boolean secret, kotlin.jvm.functions.Function1 onChange, ComposerImpl composer) {
        // Tagged by name, always enabled and without an Enter action.
        field(value, tag(null, tag), label, secret, true, onChange, null, composer);
    }

    /** The field on its own modifier; Enter runs onDone when there is one, and a disabled field types nothing. */
    static void field(String value, Modifier2 modifier, String label, boolean secret, boolean enabled, kotlin.jvm.functions.Function1 onChange,
            Action2 onDone, ComposerImpl composer) {
        Modifier2 input = androidx.compose.ui.input.key.a.b(modifier, (kotlin.jvm.functions.Function1) key -> {
            android.view.KeyEvent event = ((KeyEventWrapper) key).nativeKeyEvent;
            // Key-up events return false as well, so each press types only once.
            if (!enabled || event.getAction() != android.view.KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_ENTER && onDone != null) {
                onDone.invoke();
                return true;
            }
            if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DEL) {
                // Delete drops the last character, so "abc" becomes "ab"; an empty value is passed
                // on unchanged.
                onChange.invoke(value.isEmpty() ? value : value.substring(0, value.length() - 1));
                return true;
            }
            int typed = event.getUnicodeChar();
            // getUnicodeChar gives 0 for keys without a character, such as the D-pad, so those
            // fall through and can still move focus.
            if (typed == 0 || Character.isISOControl(typed)) {
                return false;
            }
            // onChange gets the whole new value, so "ab" plus c gives "abc", never just the typed
            // character.
            onChange.invoke(value + (char) typed);
            return true;
        });
        // The click does nothing; the field acts only through the key handler above.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(input, (Action2) () -> Unit.INSTANCE, null, 1f, true, null, null, null,
                false, false, composer, 0, 0));
        // An empty value shows the label even when secret, and a secret "abc" shows three dots.
        TextKit.Text(value.isEmpty() ? label : secret ? "•".repeat(value.length()) : value, null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }

    /**
     * The login panel's buttons (ke0.LoginButtons): Sign in, "Signing in…" while busy. What the
     * panel's second button says and does shows nowhere, so only a given second action would have one.
     */
    static void loginButtons(LoginUiState state, z31 onSubmit, z31 secondAction, o11 submitFocus, o11 secondButtonFocus,
            ComposerImpl composer, int changed) {
        // Only the Sign in node is drawn, and its text follows isInProgress on each recomposition.
        NodeUpdates.startNode(composer, null, FocusSupport.clickable(androidx.compose.ui.focus.a.b(tag(null, "login_submit"), submitFocus),
                onSubmit, null, 1f, true, null, null, null, false, false, composer, 0, 0));
        TextKit.Text(state.isInProgress() ? "Signing in…" : "Sign in", null, null, 0, false, 0, 0, composer, 0, 0);
        composer.end(true);
    }

    /** What the login panel says for a refused sign-in (the panel's own messages, PanelLambda variant 0), for the sync screen. */
    static String loginMessage(LoginError error) {
        // Singleton errors are compared by identity and AccountExpiredError by type. Any other
        // error, null included, falls through to the last, general message.
        if (error == MissingCredentialsError.INSTANCE) return "Enter your username and password.";
        if (error == InvalidCredentialsError.INSTANCE) return "Wrong username or password. Please try again.";
        if (error instanceof AccountExpiredError) return "Your account has expired. Contact your provider to renew.";
        if (error == ConnectionLimitError.INSTANCE) return "Connection limit reached — another device is watching.";
        if (error == NetworkUnavailableError.INSTANCE) return "Cannot reach the service. Check your connection and try again.";
        if (error == InvalidCodeFormatError.INSTANCE) return "Enter your activation code — digits only.";
        if (error == ActivationUnavailableError.INSTANCE) return "Activation is not available right now. Please try again.";
        return "Cannot reach the service right now. Please try again.";
    }

    /**
     * The login: the app's login panel (PanelLambda variant 0) over the login view model's form, its
     * fields, toggle and buttons linked for focus; a done sign-in goes on to the catalogue sync.
     */
    public static void loginScreen(Action2 onLoggedIn, Modifier2 modifier, Object unused, ComposerImpl composer, int changed) {
        TvShowsViewModel login = (TvShowsViewModel) viewModel(TvShowsViewModel.class, composer);
        LoginUiState form = (LoginUiState) LiveUiUtils.collectState(login.formState, composer).getValue();
        if (form.phase == LoginPhase.Done) {
            // A done sign-in downloads the catalogue on the sync screen (as DispatchFunction2 kind 5 restarts it), then goes on with onLoggedIn.
            composer.startReplaceableGroup(-1);
            new DispatchFunction2(modifier, viewModel(CatalogueSyncViewModel.class, composer), onLoggedIn, 5).invoke(composer, 0);
            composer.end(false);
            return;
        }
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerImpl.EMPTY) {
            remembered = new Arrangement2[]{new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2(), new Arrangement2()};
            composer.updateRememberedValue(remembered);
        }
        // The six requesters outlive recomposition. The panel takes all of them, and the opening
        // focus picks requester 0 or 1.
        Arrangement2[] focus = (Arrangement2[]) remembered;
        NodeUpdates.startNode(composer, null, tag(modifier, "login_screen"));
        // The mode toggle and the fields are the login view model's edits in DispatchingContinuation (14, 13, 11, 12).
        new PanelLambda(form, new DispatchingContinuation(1, login, TvShowsViewModel.class, "setMode", "setMode(Lapp/core/FilterMode;)V", 0, 0, 14)::invoke,
                focus[0], focus[1], focus[2], focus[3],
                new DispatchingContinuation(1, login, TvShowsViewModel.class, "setCode", "setCode(Ljava/lang/String;)V", 0, 0, 13)::invoke, () -> {
            login.submit();
            return Unit.INSTANCE;
        }, focus[4], new DispatchingContinuation(1, login, TvShowsViewModel.class, "setUsername", "setUsername(Ljava/lang/String;)V", 0, 0, 11)::invoke,
                new DispatchingContinuation(1, login, TvShowsViewModel.class, "setPassword", "setPassword(Ljava/lang/String;)V", 0, 0, 12)::invoke,
                null, focus[5]).i(Scope.INSTANCE, composer, 0);
        // The form opens focused on its first field, through the panel's own requester (the code field in code mode, else username).
        Effects.launchedEffect(Unit.INSTANCE, composer, new RequestFocusEffect(form.mode == FilterMode.Code ? focus[0] : focus[1], null));
        composer.end(true);
    }
}
