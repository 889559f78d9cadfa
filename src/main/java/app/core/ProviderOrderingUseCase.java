package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.Continuation;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds the filter list. Favorite always comes first, Recently viewed follows it only when its
 * count is above zero, and then the provider groups appear in the saved order.
 */
public final class ProviderOrderingUseCase extends SuspendLambda implements Function5 {
    public int I$0;
    public int I$1;
    public List L$0;
    public List L$1;

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3, Object serializable) {
        List list = (List) obj;
        int i = ((Number) obj1).intValue();
        List list2 = (List) obj2;
        int i2 = ((Number) obj3).intValue();
        Continuation continuation = (Continuation) serializable;
        ProviderOrderingUseCase providerOrderingUseCase = new ProviderOrderingUseCase(5, continuation);
        providerOrderingUseCase.L$0 = list;
        providerOrderingUseCase.I$0 = i;
        providerOrderingUseCase.L$1 = list2;
        providerOrderingUseCase.I$1 = i2;
        return providerOrderingUseCase.invokeSuspend(Unit.INSTANCE);
    }

    public ProviderOrderingUseCase(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List<FilterEntry> list = this.L$0;
        int i = this.I$0;
        List<String> list2 = this.L$1;
        int i2 = this.I$1;
        SeriesComposables.throwIfFailed(obj);
        // Recently viewed is shown only when its count is positive.
        boolean z = i > 0;
        Intrinsics.checkNotNullParameter(list, "providerGroups");
        Intrinsics.checkNotNullParameter(list2, "savedOrder");
        List<FilterEntry> list3 = list;
        // An empty saved order keeps the groups in the order they arrived.
        if (!list2.isEmpty()) {
            int capacity = MapsHelper.mapCapacity(CollectionsHelper.collectionSizeOrDefault(list3, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (Object obj2 : list3) {
                // If two groups share an id, the later one wins the lookup.
                linkedHashMap.put(((FilterEntry) obj2).id, obj2);
            }
            ArrayList<FilterEntry> arrayList = new ArrayList<>();
            for (String str : list2) {
                FilterEntry entry = (FilterEntry) linkedHashMap.get(str);
                // Saved ids that no longer match any group are skipped.
                if (entry != null) {
                    arrayList.add(entry);
                }
            }
            // Groups missing from the saved order are inserted after the preceding known group
            if (arrayList.size() != list3.size()) {
                HashSet hashSet = new HashSet();
                for (FilterEntry orderedEntry : arrayList) {
                    hashSet.add(orderedEntry.id);
                }
                int i3 = 0;
                for (FilterEntry groupEntry : list3) {
                    if (hashSet.contains(groupEntry.id)) {
                        // For groups [A, B, C] with saved order [C, A], the result is [C, A, B]. B
                        // follows A because it followed A in the input.
                        i3 = arrayList.indexOf(groupEntry);
                    } else {
                        // A new group that appears before any known group is inserted at the
                        // front.
                        arrayList.add(i3, groupEntry);
                    }
                    i3++;
                }
            }
            list3 = arrayList;
        }
        List result = CollectionUtils.createList();
        result.add(new FilterEntry("__favorite__", "Favorite", FilterType.FAVORITE, i2));
        if (z) {
            result.add(new FilterEntry("__recently_viewed__", "Recently viewed", FilterType.RECENTLY_VIEWED, i));
        }
        result.addAll(list3);
        return CollectionUtils.toList(result);
    }
}
