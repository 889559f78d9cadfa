/*
 * Produces a Bundle snapshot for one of three owners, selected by kind: an activity result
 * dispatcher for 0, a map of lists for 1, and a StateHost for any other value. Each branch reads
 * the owner's data at the moment of the call and writes it into a new Bundle.
 */
package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class StateSaver implements StateProvider {
    public final int kind;
    public final Object owner;

    public StateSaver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                {
                    ResultHost host = (ActivityHost) owner;
                    Bundle bundle = new Bundle();
                    ResultDispatcher dispatcher = host.dispatcher;
                    dispatcher.getClass();
                    LinkedHashMap keyToRequestCodeMap;
                    // The codes and the keys are both taken from the same LinkedHashMap, so index
                    // i of the code list belongs to index i of the key list.
                    bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS",
                            new ArrayList((keyToRequestCodeMap = dispatcher.keyToRequestCode).values()));
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS",
                            new ArrayList((Collection) keyToRequestCodeMap.keySet()));
                    // The launched keys and pending results are copied, so the bundle holds its
                    // own list and a new Bundle built from dispatcher.results.
                    bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(dispatcher.pendingKeys));
                    bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(dispatcher.results));
                    return bundle;
                }
            case 1:
                {
                    Map map = ((MapProvider) owner).getMap();
                    Bundle bundle = new Bundle();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        // An existing ArrayList is stored as it is, not copied, so later changes
                        // to that list still appear in the bundle; any other list is copied into a
                        // new ArrayList.
                        bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList) value : new ArrayList((Collection) value));
                    }
                    return bundle;
                }
            default:
                {
                    StateHost host = (StateHost) owner;
                    // The current flow values are written first, then each nested provider's
                    // saveState result, each under its map key through putValue.
                    for (Map.Entry entry2 : (Set<Map.Entry>) MapUtils.toMap(host.flows).entrySet()) {
                        String key = (String) entry2.getKey();
                        host.putValue(((MutableStateFlow) entry2.getValue()).getValue(), key);
                    }
                    for (Map.Entry entry4 : (Set<Map.Entry>) MapUtils.toMap(host.providers).entrySet()) {
                        String key = (String) entry4.getKey();
                        host.putValue(((StateProvider) entry4.getValue()).saveState(), key);
                    }
                    LinkedHashMap values = host.entries;
                    ItemHolder[] holders;
                    // An empty entries map yields an empty holder array, so bundleOf receives no
                    // pairs.
                    if (values.isEmpty()) {
                        holders = new ItemHolder[0];
                    } else {
                        ArrayList list = new ArrayList(values.size());
                        for (Map.Entry entry6 : (Set<Map.Entry>) values.entrySet()) {
                            String key = (String) entry6.getKey();
                            Object value = entry6.getValue();
                            list.add(new ItemHolder(key, value));
                        }
                        holders = (ItemHolder[]) list.toArray(new ItemHolder[0]);
                    }
                    // Arrays.copyOf passes a copy of the holders as the varargs array.
                    return BundleUtils.bundleOf(Arrays.copyOf(holders, holders.length));
                }
        }
    }
}
