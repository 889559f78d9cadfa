/*
 * Supplies the content of a LazyColumn for a LibraryUiState. Invoked with the list scope as
 * receiver, it passes three things to FormatSupport.addItems: the number of elements in source.b,
 * a FunctionAdapter built over source, and a ComposableLambda wrapping a LibraryCategoryItem that
 * carries every captured value. It then returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class LazyListContent implements Function1 {
    public final LibraryUiState source;
    public final int kind;
    public final boolean reverse;
    public final ContentType state;
    public final ArrayList entries;
    public final Listener factory;
    public final List keys;
    public final Arrangement2 start;
    public final Arrangement2 end;
    public final Arrangement2 bottom;
    public final Function1 fallback;
    public final CategorySelectHandler measurer;
    public final Callback layout;
    public final boolean enabled;

    public LazyListContent(LibraryUiState source, int kind, boolean reverse, ContentType state, ArrayList entries, Listener factory, List keys, Arrangement2 start, Arrangement2 end, Arrangement2 bottom, Function1 fallback, CategorySelectHandler measurer, Callback layout, boolean enabled) {
        this.source = source;
        this.kind = kind;
        this.reverse = reverse;
        this.state = state;
        this.entries = entries;
        this.factory = factory;
        this.keys = keys;
        this.start = start;
        this.end = end;
        this.bottom = bottom;
        this.fallback = fallback;
        this.measurer = measurer;
        this.layout = layout;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope scope = (LazyListScope) o;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        LibraryUiState source = this.source;
        // The count is read from source.b each time this lambda runs, so a later change to that
        // collection only shows after it is invoked again.
        int size = source.b.size();
        FunctionAdapter adapter = new FunctionAdapter(6, source);
        LibraryCategoryItem content;
        // A new LibraryCategoryItem is built on each call from the final fields, so it receives
        // the values captured when this lambda was constructed.
        content = new LibraryCategoryItem(source, kind, reverse, state, entries, factory, this.keys, start, end, bottom, fallback, measurer, layout, enabled);
        FormatSupport.addItems(scope, size, adapter, new ComposableLambda(1233474951, content, true));
        return Unit.INSTANCE;
    }
}
