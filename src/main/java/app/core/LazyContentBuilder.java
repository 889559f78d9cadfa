/*
 * When invoked on a LazyListScope, builds the column's items: a "hero" item, an "episodes" item,
 * and a "recommendations" item only when that list is non-empty. The constructor captures every
 * state and callback the blocks need. invoke hands overlapping subsets of them to each block, so
 * several fields, such as onDismiss, stateA and onLongClick, feed more than one item. Each item is
 * wrapped in a ComposableBlock with a fixed integer and a true flag. The result is always Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class LazyContentBuilder implements Function1
{
    public final Arrangement2 onClick;
    public final Integer badge;
    public final List episodes;
    public final ViewState itemProvider;
    public final List items;
    public final Callback subtitle;
    public final int count;
    public final Season theme;
    public final Callback extra;
    public final Episode painter;
    public final Callback header;
    public final State stateD;
    public final Callback footer;
    public final SuspendFunction2 content;
    public final Arrangement2 onLongClick;
    public final Callback titleState;
    public final State stateC;
    public final Arrangement2 onDismiss;
    public final State stateA;
    public final State stateE;
    public final State stateB;
    public final Arrangement2 onPlay;
    public final IndexHolder layoutInfo;
    public final State recommendations;
    public final Function1 parentContent;
    
    /**
     * All arguments are stored as given. Later use relies on the argument order here, which
     * differs from the field declaration order.
     */
    public LazyContentBuilder(final List items, final ViewState itemProvider, final int count, final Callback header, final Callback footer, final Arrangement2 onClick, final Arrangement2 onLongClick, final Arrangement2 onDismiss, final Callback stateA, final Callback stateB, final Callback titleState, final Callback stateC, final IndexHolder layoutInfo, final Season theme, final List episodes, final Callback extra, final Episode painter, final SuspendFunction2 content, final Callback subtitle, final Integer badge, final Callback stateD, final Callback stateE, final Arrangement2 onPlay, final Callback recommendations, final Function1 parentContent) {
        this.items = items;
        this.itemProvider = itemProvider;
        this.count = count;
        this.header = header;
        this.footer = footer;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.stateA = stateA;
        this.stateB = stateB;
        this.titleState = titleState;
        this.stateC = stateC;
        this.layoutInfo = layoutInfo;
        this.theme = theme;
        this.episodes = episodes;
        this.extra = extra;
        this.painter = painter;
        this.content = content;
        this.subtitle = subtitle;
        this.badge = badge;
        this.stateD = stateD;
        this.stateE = stateE;
        this.onPlay = onPlay;
        this.recommendations = recommendations;
        this.parentContent = parentContent;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final LazyListScope scope = (LazyListScope)o;
        // The receiver must be non-null; the check reports it under the LazyColumn receiver name.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // Items are added in call order, hero first and then episodes, each under a fixed string
        // key.
        FormatSupport.item(scope, "hero", new ComposableBlock(-1607405998, new HeroContent(this.items, this.itemProvider, this.count, this.header, this.footer, this.onClick, this.onLongClick, this.onDismiss, this.stateA, this.stateB, this.titleState, this.stateC, this.layoutInfo), true));
        FormatSupport.item(scope, "episodes", new ComposableBlock(-826349111, new EpisodeListItem(this.itemProvider, this.count, this.theme, this.episodes, this.extra, this.stateA, this.stateB, this.painter, this.content, this.subtitle, this.badge, this.titleState, this.stateD, this.stateE, this.onLongClick, this.onPlay, this.onDismiss), true));
        // recommendations is read and cast to List on every invoke. A value that is not a List
        // throws here, and an empty list leaves the section out.
        if (!((List)this.recommendations.getValue()).isEmpty()) {
            // The State itself is passed on as a ValueState, not the list just checked, so the
            // section reads the current value on its own.
            FormatSupport.item(scope, "recommendations", new ComposableBlock(-464858387, new SectionContent(this.parentContent, this.onDismiss, this.onPlay, (ValueState) this.recommendations, 1), true));
        }
        return Unit.INSTANCE;
    }
}
