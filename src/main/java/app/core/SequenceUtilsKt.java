/*
 * Builds and consumes lazy item sequences. Iterators and seed values become sequences, and
 * sequences are turned into a joined string or a list by iterating them once.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequenceUtilsKt extends SequenceSupport {
    public static ItemIterable asSequence(Iterator it) {
        Intrinsics.checkNotNullParameter(it, "<this>");
        IteratorSource source = new IteratorSource(1, it);
        return new OnceSequence(source);
    }

    public static ItemIterable generateSequence(Object obj, Function1 function1) {
        // A null seed gives the empty sequence without ever calling function1.
        return obj == null ? EmptyItemIterable.INSTANCE : new GeneratorIterable(new DispatchTask(21, obj), function1, 2);
    }

    public static String joinToString(ItemIterable itemIterable, String str, QueryMapper2 queryMapper2, int i) {
        // Bit 32 of the mask means the transform was left to its default, so it is replaced by
        // null.
        if ((i & 32) != 0) {
            queryMapper2 = null;
        }
        Intrinsics.checkNotNullParameter(itemIterable, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        Iterator it = itemIterable.iterator();
        int count = 0;
        while (it.hasNext()) {
            Object next = it.next();
            count++;
            // A separator goes before every element except the first, so three elements get two
            // separators.
            if (count > 1) {
                sb.append((CharSequence) str);
            }
            UnitFactory.appendElement(sb, next, queryMapper2);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    public static List toList(ItemIterable itemIterable) {
        Iterator iterator = itemIterable.iterator();
        // With zero or one element, the result is an empty or single-element list without
        // allocating an ArrayList. Two or more elements are copied into a new ArrayList.
        if (!iterator.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iterator.next();
        if (!iterator.hasNext()) {
            return CollectionUtils.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (iterator.hasNext()) {
            arrayList.add(iterator.next());
        }
        return arrayList;
    }
}
