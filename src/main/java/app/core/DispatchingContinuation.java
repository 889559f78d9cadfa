/*
 * Turns one function-reference call into one of many handlers, chosen by functionId, and casts
 * receiver and obj to the types that handler expects. The handlers cover tile loading toggles,
 * callback registration, focus moves, observer notification, job failures, channel and group
 * picking, login form edits, library filters, favorite updates, key input and player settings.
 * Most of them update a MutableStateFlow on a view model. Some also write to savedState or
 * preferences, and several launch coroutines in a view model or loader scope. Cases 2 and 20
 * return a Boolean and every other case returns Unit.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Each instance binds one receiver and one functionId at construction, so invoke always runs the
 * same branch for that instance.
 */
public final class DispatchingContinuation extends FunctionReferenceBase implements Function1 {
    /**
     * Cases 0 to 21 are dispatched explicitly, and any other value falls through to the
     * aspect-ratio handler in default.
     */
    public final int functionId;

    public DispatchingContinuation(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int functionId) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.functionId = functionId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Wraps every branch so that any throwable from a callee, checked or not, leaves through
        // sneakyThrow without being wrapped.
        try {
            switch (functionId) {
                case 0:
                    {
                        boolean enabled = (Boolean) obj;
                        TileLoader tileLoader = (TileLoader) receiver;
                        PackedSet pendingTiles = tileLoader.pendingTiles;
                        // True only calls onEnabled. False relaunches pending tiles, clears the
                        // set and then calls onDisabled.
                        if (enabled) {
                            tileLoader.onEnabled();
                        } else {
                            // Pending tiles are relaunched only when meta is set, but the set is
                            // cleared either way.
                            if (tileLoader.meta != null) {
                                Object[] elements = pendingTiles.elements;
                                long[] metadata = pendingTiles.metadata;
                                // With fewer than two metadata words lastGroup is negative, and
                                // the slot scan is skipped entirely.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Walk every occupied slot of the set, eight metadata bytes per group
                                    while (true) {
                                        long word = metadata[group];
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Gives 8 for every word before lastGroup and 7 for
                                            // the word at lastGroup. For example, group 0 with
                                            // lastGroup 2 gives ~(-2) = 1, 1 >>> 31 = 0 and so 8
                                            // slots, while group 2 gives ~0 = -1, which shifts to
                                            // 1 and so 7 slots.
                                            int slots = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slots; slot++) {
                                                // A byte with its top bit clear marks a full slot,
                                                // and its element sits at index group * 8 + slot,
                                                // for example group 1 slot 3 reads elements[11].
                                                if ((0xffL & word) < 128L) {
                                                    IncrementSpace tile = (IncrementSpace) elements[(group << 3) + slot];
                                                    Coroutines.launch(tileLoader.getScope(), null, new TileTask(tileLoader, tile, null, 0), 3);
                                                }
                                                // Moves the next slot's byte into the low eight
                                                // bits.
                                                word >>= 8;
                                            }
                                            // Only the word at lastGroup scans fewer than eight
                                            // slots, so this ends the walk after it.
                                            if (slots != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            }
                            // Runs after the launches so that every pending tile has been read
                            // before the set is emptied.
                            pendingTiles.clear();
                            tileLoader.onDisabled();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        Function0 callback = (Function0) obj;
                        NodeList callbacks = ((y8) receiver).callbacks;
                        // Registers the callback only when it is absent, so repeated registrations
                        // of an equal callback leave one entry.
                        if (callbacks.indexOf(callback) < 0) {
                            callbacks.add(callback);
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        int direction = ((ValueHolder5) obj).value;
                        y8 hostView = (y8) receiver;
                        hostView.getClass();
                        boolean moved;
                        // Directions 7 and 8 are not mapped to Android focus search and report
                        // false.
                        if (direction != 7 && direction != 8) {
                            Number androidDirection = FocusUtils.toAndroidDirection(direction);
                            // A direction with no Android equivalent throws instead of returning
                            // false.
                            if (androidDirection == null) {
                                throw new IllegalStateException("Invalid focus direction");
                            }
                            int intValue = androidDirection.intValue();
                            FocusRect focusBounds = hostView.getFocusBounds();
                            Rect rect = focusBounds != null ? RectConversions.toAndroidRect(focusBounds) : null;
                            FocusFinder focusFinder = FocusFinder.getInstance();
                            // With focus bounds the search starts from that rectangle. Without
                            // them it starts from the view that currently has focus inside
                            // hostView.
                            View next = rect == null ? focusFinder.findNextFocus(hostView, hostView.findFocus(), intValue) : focusFinder.findNextFocusFromRect(hostView, rect, intValue);
                            if (next != null) {
                                // The result is whatever requestFocus reports, so a found view
                                // that refuses focus still gives false.
                                moved = FocusUtils.requestFocus(next, intValue, rect);
                            } else {
                                moved = false;
                            }
                        } else {
                            moved = false;
                        }
                        return moved;
                    }
                case 3:
                    {
                        Intrinsics.checkNotNullParameter((Set) obj, "p0");
                        DatabaseState registry = (DatabaseState) receiver;
                        ReentrantLock lock = registry.lock;
                        lock.lock();
                        Iterable subscribers;
                        // Observers are copied to a list while the lock is held, so iteration
                        // happens after unlocking and does not block other lock users.
                        try {
                            subscribers = ListUtils.toList((Iterable) registry.observers.values());
                        } finally {
                            lock.unlock();
                        }
                        Iterator iterator = subscribers.iterator();
                        if (iterator.hasNext()) {
                            ((Subscriber) iterator.next()).getClass();
                            throw null;
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Throwable throwable = (Throwable) obj;
                        ((JobNode) receiver).handle(throwable);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        int index = ((Number) obj).intValue();
                        PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                        // getOrNull turns an out-of-range index into a no-op instead of an
                        // exception.
                        SearchResult channel = (SearchResult) ListUtils.getOrNull(index, ((PickerState) viewModel.uiStateFlow.getValue()).channels);
                        if (channel != null) {
                            Coroutines.launch(Coroutines.viewModelScope(viewModel), null, new HostRefreshCoroutine(viewModel, channel, 2), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        int value = ((Number) obj).intValue();
                        PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                        MutableStateFlow uiState = viewModel.uiStateFlow;
                        List channels = ((PickerState) uiState.getValue()).channels;
                        // The channel comes from focusedChannel, not from value; value is handed
                        // to the task unchanged.
                        SearchResult channel = (SearchResult) ListUtils.getOrNull(((PickerState) uiState.getValue()).focusedChannel, channels);
                        if (channel != null) {
                            Coroutines.launch(Coroutines.viewModelScope(viewModel), null, new ChannelIndexTask(viewModel, channel, value, null, 1), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        int groupIndex = ((Number) obj).intValue();
                        PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                        MutableStateFlow uiState = viewModel.uiStateFlow;
                        // An index outside the current groups list is ignored. A valid one is
                        // written to savedState under live.focusedGroup and copied into the UI
                        // state, with the fifth copy argument set to 0.
                        if (groupIndex >= 0 && groupIndex < ((PickerState) uiState.getValue()).groups.size()) {
                            viewModel.savedState.set(groupIndex, "live.focusedGroup");
                            uiState.setValue(PickerState.copy((PickerState) uiState.getValue(), null, null, null, groupIndex, 0, false, false, null, null,
                                    null, false, null, false, 8183));
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        int index = ((Number) obj).intValue();
                        ((PlayerViewModel2) receiver).selectItem(index);
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        int step = ((Number) obj).intValue();
                        PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                        String currentChannelId = ((PickerState) viewModel.uiStateFlow.getValue()).pendingGroup;
                        if (currentChannelId != null) {
                            // The step is clamped to one channel either way, e.g. 5 becomes 1 and
                            // -3 becomes -1; 0 stays 0. Nothing happens without a pending group.
                            viewModel.moveChannelInGroup(SeriesComposables.coerceInInt(step, -1, 1), currentChannelId, true);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        String groupId = (String) obj;
                        Intrinsics.checkNotNullParameter(groupId, "p0");
                        PlayerViewModel2 viewModel = (PlayerViewModel2) receiver;
                        viewModel.getClass();
                        MutableStateFlow uiState = viewModel.uiStateFlow;
                        // Group selection by id works only in reorder mode.
                        if (((PickerState) uiState.getValue()).reorderMode) {
                            Iterator iterator = ((PickerState) uiState.getValue()).groups.iterator();
                            int index = 0;
                            // Finds the first group whose id equals groupId and whose kind is
                            // FilterType.API. index counts from 0, so a match at the third group
                            // gives 2, and running out of groups gives -1.
                            while (true) {
                                if (iterator.hasNext()) {
                                    FilterEntry group = (FilterEntry) iterator.next();
                                    if (!Intrinsics.areEqual(group.id, groupId) || group.kind != FilterType.API) {
                                        index++;
                                        continue;
                                    }
                                } else {
                                    index = -1;
                                }
                                // Only a match writes the group's index and its id into the state.
                                // With no match the state is left as it was.
                                if (index >= 0) {
                                    uiState.setValue(PickerState.copy((PickerState) uiState.getValue(), null, null, null, index, 0, false, false, null, null,
                                            null, false, groupId, false, 6135));
                                }
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        String username = (String) obj;
                        Intrinsics.checkNotNullParameter(username, "p0");
                        TvShowsViewModel viewModel = (TvShowsViewModel) receiver;
                        viewModel.getClass();
                        MutableStateFlow formState = viewModel.formState;
                        Object value;
                        // Retries compareAndSet until no other writer changed formState between
                        // the read and the write, so concurrent edits to other fields are kept.
                        while (!formState.compareAndSet(value = formState.getValue(),
                                LoginUiState.copy((LoginUiState) value, null, username, null, null, null, null, null, null, 0, 893))) {}
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        String password = (String) obj;
                        Intrinsics.checkNotNullParameter(password, "p0");
                        TvShowsViewModel viewModel = (TvShowsViewModel) receiver;
                        viewModel.getClass();
                        MutableStateFlow formState = viewModel.formState;
                        Object value;
                        // Uses the same retry loop as the username update, but replaces only the
                        // password field.
                        while (!formState.compareAndSet(value = formState.getValue(),
                                LoginUiState.copy((LoginUiState) value, null, null, password, null, null, null, null, null, 0, 891))) {}
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        String pin = (String) obj;
                        Intrinsics.checkNotNullParameter(pin, "p0");
                        TvShowsViewModel viewModel = (TvShowsViewModel) receiver;
                        viewModel.getClass();
                        MutableStateFlow formState = viewModel.formState;
                        Object expected;
                        LoginUiState current;
                        StringBuilder digits;
                        do {
                            Object value;
                            expected = value = formState.getValue();
                            current = (LoginUiState) value;
                            // Keeps only digit characters, so "12a-3" becomes "123". The filter is
                            // rebuilt on each retry, and Character.isDigit also accepts digits
                            // from scripts other than ASCII.
                            digits = new StringBuilder();
                            int length = pin.length();
                            for (int i = 0; i < length; i++) {
                                char charAt = pin.charAt(i);
                                if (Character.isDigit(charAt)) {
                                    digits.append(charAt);
                                }
                            }
                        } while (!formState.compareAndSet(expected,
                                LoginUiState.copy(current, null, null, null, digits.toString(), null, null, null, null, 0, 887)));
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        FilterMode filterMode = (FilterMode) obj;
                        Intrinsics.checkNotNullParameter(filterMode, "p0");
                        TvShowsViewModel viewModel = (TvShowsViewModel) receiver;
                        viewModel.getClass();
                        MutableStateFlow formState = viewModel.formState;
                        // Mode changes are ignored while the form is in progress, or when the
                        // requested mode is already set.
                        if (!((LoginUiState) formState.getValue()).isInProgress() && ((LoginUiState) formState.getValue()).mode != filterMode) {
                            Object expected;
                            LoginUiState updated;
                            do {
                                Object value;
                                expected = value = formState.getValue();
                                LoginUiState current = (LoginUiState) value;
                                int ordinal = filterMode.ordinal();
                                // Ordinal 1 resets both text fields to empty strings and ordinal 0
                                // resets the pin field. Any other constant throws
                                // NoWhenBranchMatchedException.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    updated = LoginUiState.copy(current, filterMode, "", "", null, null, null, null, null, 0, 888);
                                } else {
                                    updated = LoginUiState.copy(current, filterMode, null, null, "", null, null, null, null, 0, 886);
                                }
                            } while (!formState.compareAndSet(expected, updated));
                        }
                        return Unit.INSTANCE;
                    }
                case 15:
                    {
                        String query = (String) obj;
                        Intrinsics.checkNotNullParameter(query, "p0");
                        LibraryViewModel libraryViewModel = (LibraryViewModel) receiver;
                        libraryViewModel.getClass();
                        MutableStateFlow searchQuery = libraryViewModel.queryState;
                        searchQuery.getClass();
                        // The flow is updated first, and then the same query is stored in
                        // savedState under library.query.
                        searchQuery.setValue(query);
                        libraryViewModel.savedState.put(query, "library.query");
                        return Unit.INSTANCE;
                    }
                case 16:
                    {
                        CategoryEvent category = (CategoryEvent) obj;
                        Intrinsics.checkNotNullParameter(category, "p0");
                        LibraryViewModel libraryViewModel = (LibraryViewModel) receiver;
                        libraryViewModel.getClass();
                        MutableStateFlow categoryId = libraryViewModel.categoryState;
                        String id = category.id;
                        // Only the category's id is kept, both in the flow and in savedState under
                        // library.category.
                        categoryId.setValue(id);
                        libraryViewModel.savedState.put(id, "library.category");
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        SortOrder sortOrder = (SortOrder) obj;
                        Intrinsics.checkNotNullParameter(sortOrder, "p0");
                        LibraryViewModel libraryViewModel = (LibraryViewModel) receiver;
                        libraryViewModel.getClass();
                        MutableStateFlow sort = libraryViewModel.sortState;
                        sort.getClass();
                        sort.setValue(sortOrder);
                        // The sort order is persisted by its enum name, so renaming a constant
                        // changes what is saved and read back.
                        libraryViewModel.savedState.put(sortOrder.name(), "library.sort");
                        return Unit.INSTANCE;
                    }
                case 18:
                    {
                        FavoriteEntry queryUpdate = (FavoriteEntry) obj;
                        Intrinsics.checkNotNullParameter(queryUpdate, "p0");
                        FavoritesViewModel libraryViewModel = (FavoritesViewModel) receiver;
                        libraryViewModel.getClass();
                        kotlinx.coroutines.Job searchJob = libraryViewModel.updateJob;
                        // The previous update is cancelled first, so updateJob only ever refers to
                        // the latest entry's job.
                        if (searchJob != null) {
                            searchJob.cancel(null);
                        }
                        // Stores the new job so that the next entry can cancel it.
                        libraryViewModel.updateJob = Coroutines.launch(Coroutines.viewModelScope(libraryViewModel), null, new CoroutineLambda(queryUpdate, libraryViewModel, null, 21), 3);
                        return Unit.INSTANCE;
                    }
                case 19:
                    {
                        ReaderEvent event = (ReaderEvent) obj;
                        Intrinsics.checkNotNullParameter(event, "p0");
                        HomeViewModel detailsViewModel = (HomeViewModel) receiver;
                        detailsViewModel.getClass();
                        // Hands the event to an ActionCoroutine in the view model scope and
                        // returns at once, without waiting for it.
                        Coroutines.launch(Coroutines.viewModelScope(detailsViewModel), null, new ActionCoroutine(detailsViewModel, event, null, 7), 3);
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                        ContentRenderer2 handler = (ContentRenderer2) receiver;
                        KeyState selectionState = handler.keyState;
                        boolean editable = handler.enabled;
                        int action = keyEvent.getAction();
                        boolean handled = true;
                        KeyChar keyChar;
                        // Only key-down events (action 0) whose unicode character is not a control
                        // character can become typed text. Everything else goes to the key-binding
                        // path.
                        if (action == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                            DeadKeyState combiner = handler.deadKeyState;
                            combiner.getClass();
                            int unicodeChar = keyEvent.getUnicodeChar();
                            Integer codePoint;
                            // The top bit of getUnicodeChar is KeyCharacterMap's combining-accent
                            // flag. The accent is stored in the combiner and nothing is typed for
                            // this key.
                            if ((0x80000000 & unicodeChar) != 0) {
                                // A dead key: remember its accent for the next character
                                combiner.pendingDeadChar = unicodeChar & 0x7fffffff;
                                codePoint = null;
                            } else {
                                Integer pendingDeadChar = combiner.pendingDeadChar;
                                if (pendingDeadChar != null) {
                                    combiner.pendingDeadChar = null;
                                    int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                                    codePoint = deadChar;
                                    if (deadChar == 0) {
                                        codePoint = null;
                                    }
                                    if (codePoint == null) {
                                        codePoint = unicodeChar;
                                    }
                                } else {
                                    codePoint = unicodeChar;
                                }
                            }
                            if (codePoint != null) {
                                int intValue = codePoint;
                                // appendCodePoint emits a surrogate pair for code points above the
                                // basic plane, so text may hold two chars.
                                String text = new StringBuilder().appendCodePoint(intValue).toString();
                                keyChar = new KeyChar(text, 1);
                            } else {
                                keyChar = null;
                            }
                        } else {
                            keyChar = null;
                        }
                        if (keyChar != null) {
                            // Typed text is rendered only when the handler is enabled. Otherwise
                            // the event is reported as unhandled, so it can propagate.
                            if (editable) {
                                handler.render(Lists.listOf(keyChar));
                                // Resets the cached value in keyState after any typed character.
                                selectionState.cachedValue = null;
                            } else {
                                handled = false;
                            }
                        } else if (KeyEvents.type(keyEvent) == 2) {
                            KeyBinding keyBinding = handler.pathFactory.lookup(keyEvent);
                            // A binding that edits text is skipped while the handler is disabled.
                            // Bindings that do not edit text still run.
                            if (keyBinding != null && (!keyBinding.editsText || editable)) {
                                BooleanRef consumed = new BooleanRef();
                                consumed.element = true;
                                KeyBindingAction bindingAction = new KeyBindingAction(keyBinding, handler, consumed, 17);
                                SelectionState value;
                                // The session starts from the current selection state, and the
                                // binding action edits it in place.
                                TextEditSession session = new TextEditSession(value = handler.selection, handler.layout, handler.job.layoutResult(), selectionState);
                                bindingAction.invoke(session);
                                // onResult fires only when the selection or the text actually
                                // changed. The composition is carried over from the old value.
                                if (session.selection != value.selection || !Intrinsics.areEqual(session.text, value.text)) {
                                    Function1 onValueChange = handler.onResult;
                                    long selection = session.selection;
                                    onValueChange.invoke(new SelectionState(session.text, selection, value.composition));
                                }
                                SelectionHandle undoManager = handler.handle;
                                if (undoManager != null) {
                                    // Set after every binding that runs, whether or not it changed
                                    // anything.
                                    undoManager.forceNextSnapshot = true;
                                }
                                // The binding action may clear consumed, and its final value
                                // becomes the result.
                                handled = consumed.element;
                            } else {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                        return handled;
                    }
                case 21:
                    {
                        List series = (List) obj;
                        ((PlayerViewModel) receiver).currentSeries.setValue(series);
                        return Unit.INSTANCE;
                    }
                // Every functionId outside 0 to 21 lands here.
                default:
                    {
                        AspectRatio aspectRatio = (AspectRatio) obj;
                        Intrinsics.checkNotNullParameter(aspectRatio, "p0");
                        PlayerViewModel playerViewModel = (PlayerViewModel) receiver;
                        playerViewModel.getClass();
                        kotlinx.coroutines.flow.MutableStateFlow aspectRatioState = playerViewModel.aspectRatio;
                        aspectRatioState.getClass();
                        aspectRatioState.setValue(aspectRatio);
                        // The aspect ratio is also saved by enum name under aspect_ratio, after
                        // the flow is updated.
                        playerViewModel.preferences.putString("aspect_ratio", aspectRatio.name());
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included. The cast to T is erased and T is
     * inferred as an unchecked type at the call site, so no declaration or wrapping is needed, and
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
