/*
 * Fills a lazy column: when invoked with the list scope, it reads state.groups and registers one
 * item per group, each with a key, a content type and a LiveGroupRow that renders the row. All
 * thirteen constructor values are forwarded to LiveGroupRow on each invocation, together with the
 * group list.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import java.util.List;

import app.core.a41;
import app.core.ai1;
import app.core.h40;
import app.core.jr1;

public final class LazyListBuilder implements a41 {
    public final a41 content;
    public final Arrangement2 headerArrangement;
    public final Arrangement2 footerArrangement;
    public final a41 headerContent;
    public final a41 footerContent;
    public final float spacing;

    public final Season alignment;
    public final CoroutineScope scope;
    public final SuspendFunction2 itemProvider;
    public final PickerState state;
    public final Action2 lazyState;
    public final Arrangement2 topArrangement;
    public final Arrangement2 bottomArrangement;

    public LazyListBuilder(PickerState pickerState, float f, a41 content, Season groupId, SuspendFunction2 suspendFunction2, CoroutineScope scope, Action2 action2, Arrangement2 arrangement2, Arrangement2 arrangement22, a41 headerContent, a41 footerContent, Arrangement2 arrangement23, Arrangement2 arrangement24) {
        this.state = pickerState;
        this.spacing = f;
        this.content = content;
        this.alignment = groupId;
        this.itemProvider = suspendFunction2;
        this.scope = scope;
        this.lazyState = action2;
        this.headerArrangement = arrangement2;
        this.footerArrangement = arrangement22;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.topArrangement = arrangement23;
        this.bottomArrangement = arrangement24;
    }

    @Override
    public final Object a(Object p1) {
        jr1 lazyListScope = (jr1) p1;
        ai1.q(lazyListScope, "$this$LazyColumn");
        // groups is read on every call, so a rebuild sees the current list, and the keys, types
        // and rows all share this same list instance.
        List list = this.state.groups;
        int size = list.size();
        // Keys come from ItemKeyProvider over the list with a KeyFactory; an empty groups list
        // registers zero items.
        ItemKeyProvider keyProvider = new ItemKeyProvider(29, new KeyFactory(13), list);
        ContentTypeFactory contentTypes = new ContentTypeFactory(6, list);
        LiveGroupRow rowContent = new LiveGroupRow(list, this.state, this.spacing, this.content, this.alignment, this.itemProvider, this.scope, this.lazyState, this.headerArrangement, this.footerArrangement, this.headerContent, this.footerContent, this.topArrangement, this.bottomArrangement);
        // The item count is the group count at this moment, and the row content is wrapped in h40
        // with the constant -1091073711 and true.
        lazyListScope.x0(size, keyProvider, contentTypes, new h40(-1091073711, rowContent, true));
        return Unit.INSTANCE;
    }
}
