package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose foundation's LazyListScope (jr1 is its other name): it collects the
 * intervals a LazyColumn or LazyRow content adds. emit() composes every item, eagerly: the stand-in
 * draws nothing, so nothing is scrolled out of view.
 */
public class LazyListScope {
    /** One interval: count items, a key function of the index (or a fixed key), and the content. */
    static final class Interval {
        final int count;
        final Object key;
        final Object content;
        final boolean single;

        Interval(int count, Object key, Object content, boolean single) {
            this.count = count;
            this.key = key;
            this.content = content;
            this.single = single;
        }
    }

    final List<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType, itemContent): itemContent takes (scope, index, composer, changed). */
    public void items(int count, Object key, Object contentType, Object itemContent) {
        // Drops contentType, as item does too, whereas Compose keeps it per item so compositions
        // of one type can be reused.
        intervals.add(new Interval(count, key, itemContent, false));
    }

    /** item(key, contentType, content): content takes (scope, composer, changed). */
    public void item(Object key, Object contentType, Object content) {
        intervals.add(new Interval(1, key, content, true));
    }

    /** A lazy list node holding every item the content adds, each in a group keyed by its item key. */
    public static void emit(ComposerImpl composer, Modifier2 modifier, Object content) {
        NodeUpdates.startNode(composer, "LazyList", modifier == null ? Modifiers.Companion : modifier);
        jr1 scope = new jr1();
        ComposerImpl.call(content, scope);
        gp1 itemScope = gp1.INSTANCE;
        for (Interval interval : scope.intervals) {
            for (int index = 0; index < interval.count; index++) {
                Object key = interval.single || interval.key == null ? interval.key : ComposerImpl.call(interval.key, index);
                // Duplicate keys are not checked here, whereas Compose's lazy lists throw when two
                // items share a key.
                composer.startReplaceGroup(key == null ? index : key.hashCode());
                if (interval.single) {
                    ComposerImpl.call(interval.content, itemScope, composer, 0);
                } else {
                    ComposerImpl.call(interval.content, itemScope, index, composer, 0);
                }
                composer.end(false);
            }
        }
        composer.end(true);
    }
}
