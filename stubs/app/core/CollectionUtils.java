// Stand-in for Kotlin's collection helpers (CollectionsKt, ArraysKt, MapsKt) and kotlinx.coroutines' flow helpers under the renamed holder CollectionUtils; the aliases Collections2, ListUtils, Lists, ArrayUtils, ArrayUtilsKt, CollectionArrays, MapHelpers and SetHelpers inherit these members.
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.CollectionToArray;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull: the elements that are not null, in order. */
    public static ArrayList listOfNotNull(Object... elements) {
        return (ArrayList) ArraysKt.filterNotNull(elements);
    }

    public static List listOfValues(Object... elements) {
        return listOf(elements);
    }

    public static List listOfArray(Object... elements) {
        return listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return listOf(element);
    }

    public static List singletonList(Object element) {
        return listOf(element);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }

    /** buildList's builder: a list to add to before toList makes it read-only. */
    public static List createList() {
        return new ArrayList();
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(elements);
    }

    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object first(Iterable elements) {
        return CollectionsKt.first(elements);
    }

    public static Object firstOrNull(Iterable elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    public static Object single(Iterable elements) {
        return CollectionsKt.single(elements);
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static Object elementAt(int index, Iterable elements) {
        return CollectionsKt.elementAt(elements, index);
    }

    /** collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable elements, int fallback) {
        return elements instanceof Collection ? ((Collection) elements).size() : fallback;
    }

    /** joinToString$default: mask bits 0-5 stand for separator, prefix, postfix, limit, truncated, transform. */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Limit and truncated have no parameters here, so this always passes -1 (no limit) and
        // "..." whatever mask bits 3 and 4 say. Kotlin's joinToString$default also takes limit,
        // truncated and a trailing marker argument.
        return CollectionsKt.joinToString(elements, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static String joinToString$default(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object[] toArrayImpl(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toArrayImpl(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return collection.toArray(array);
    }

    public static <T> T[] copyOfRange(T[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static byte[] copyRange(byte[] array, int from, int to) {
        return ArraysKt.copyOfRange(array, from, to);
    }

    /** AbstractSet.setEquals */
    public static boolean equalsImpl(Set set, Object other) {
        return other instanceof Set && set.size() == ((Set) other).size() && set.containsAll((Set) other);
    }

    /** AbstractCollection.unorderedHashCode */
    public static int hashCodeImpl(Collection collection) {
        int hash = 0;
        for (Object element : collection) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void indexOverflow() {
        throwIndexOverflow();
    }

    /** require(condition) */
    public static void require(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public static void checkArgument(boolean condition) {
        require(condition);
    }

    public static void v(boolean condition) {
        require(condition);
    }

    /** check(condition) */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("Check failed.");
        }
    }

    public static StateFlow asStateFlow(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static StateFlow asReadOnly(MutableStateFlow flow) {
        return asStateFlow(flow);
    }

    public static Job launchIn(Flow flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static Flow flowOn(Flow flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }

    /** transformLatest(transform) */
    public static Flow n0(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /** stateIn(scope, started, initialValue) */
    public static StateFlow l0(Flow flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /** Packs two floats: the first in the high 32 bits, the second in the low 32 bits. */
    public static long pack(float first, float second) {
        return (((long) Float.floatToRawIntBits(first)) << 32) | (Float.floatToRawIntBits(second) & 4294967295L);
    }

    /** LazyVerticalGrid (cells, modifier, state, padding, arrangements, fling, scroll flag, overscroll, content): every cell composed, as the lazy lists do. */
    public static void renderGrid(GridCellsFixed cells, Modifier2 modifier, Object state, Object contentPadding,
            Object horizontalArrangement, Object verticalArrangement, Object flingBehavior, boolean reverseLayout,
            Object overscroll, kotlin.jvm.functions.Function1 content, ComposerImpl composer, int changed, int defaults) {
        // Only modifier and content reach emit. Cells, state, padding, arrangements, fling,
        // reverseLayout and overscroll are ignored here, while Compose's LazyVerticalGrid arranges
        // items into the columns that cells sets.
        LazyListScope.emit(composer, modifier, content);
    }

    /** Whether an enum's names decode ignoring case, as the parser's configuration sets it. */
    public static boolean validateNames(JsonParser2 parser, ClassMetadata descriptor) {
        return parser.json.getConfiguration().getDecodeEnumsCaseInsensitive() && descriptor.getContainer() == kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE;
    }

    /** CanvasDrawScope's DefaultDensity: one pixel a dp, font scale 1. */
    public static final lk0 DEFAULT_DENSITY = new lk0(1f, 1f);

    /** List.lastIndex. */
    public static int O(java.util.List list) {
        return list.size() - 1;
    }
}
