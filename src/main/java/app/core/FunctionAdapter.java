/*
 * Wraps nineteen unrelated single-argument callbacks in one class, and `kind` picks which one `a`
 * runs. Each case casts `target` and the argument `o` to the types that case needs. A `kind`
 * paired with a target of the wrong type therefore fails with ClassCastException when `a` is
 * called, not when the object is built. Side-effect cases return `Unit.INSTANCE`, and the others
 * return a computed value. Both fields are final, so an instance always runs the same case on the
 * same target.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.ArrayDeque;

public final class FunctionAdapter implements a41 {
    /**
     * Cases 0 to 17 each have their own branch; any other value, negative ones included, runs the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object a(Object o) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Prints the collection itself as a marker instead of calling its `toString`, so a
                // collection that contains itself does not recurse without end.
                return o == ((AbstractCollection) target) ? "(this Collection)" : String.valueOf(o);
            case 1:
                ai1.q((Map.Entry) o, "it");
                StringBuilder sb = new StringBuilder();
                Object key = ((Map.Entry) o).getKey();
                // The key and the value are each checked against the owning map, so an entry whose
                // key or value is that map prints the marker instead of recursing.
                sb.append(key == ((AbstractMap) target) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = ((Map.Entry) o).getValue();
                sb.append(value != ((AbstractMap) target) ? String.valueOf(value) : "(this Map)");
                return sb.toString();
            case 2:
                ((lm0) target).t = true;
                return Unit.INSTANCE;
            case 3:
                am3 animatedValue = (am3) target;
                b53 layerScope = (b53) o;
                ai1.q(layerScope, "$this$graphicsLayer");
                // `getValue()` is read once for each setter, so both setters get the animated
                // value current at the moment of each read.
                layerScope.g(((Number) animatedValue.getValue()).floatValue());
                layerScope.h(((Number) animatedValue.getValue()).floatValue());
                return Unit.INSTANCE;
            case 4:
                uw1 owner = (uw1) target;
                i52 spec = (i52) o;
                ai1.q(spec, "spec");
                ((b22) owner.e).g(spec);
                return Unit.INSTANCE;
            case 5:
                return ((h12) target).e((Integer) o);
            case 6:
                LibraryUiState holder = (LibraryUiState) target;
                int intValue = ((Integer) o).intValue();
                // Maps a position in `holder.b` to the `id` of that event; an index outside the
                // list throws.
                return ((CategoryEvent) holder.b.get(intValue)).id;
            case 7:
                ((tb2) target).b(null);
                return Unit.INSTANCE;
            case 8:
                String savedKey = (String) o;
                ai1.q(savedKey, "key");
                Object value2 = ((x03) target).i;
                // Returns true when no saved bundle exists yet or when the bundle lacks the key,
                // so either case counts as the key being available.
                return Boolean.valueOf(value2 == null || !((Bundle) value2).containsKey(savedKey));
            case 9:
                Context context = (Context) target;
                Bundle bundle = (Bundle) o;
                // Gets the controller for the context, copies any saved state into it, and returns
                // it; a null bundle returns the controller with its state left as it was.
                kd2 navController = m82.v(context);
                if (bundle != null) {
                    // The class loader is set before any parcelable values are read, so stored
                    // Bundles unpack with the controller's class loader.
                    bundle.setClassLoader(navController.a.getClassLoader());
                }
                uc2 navigator = navController.b;
                LinkedHashMap backStackMap = navigator.m;
                if (bundle != null) {
                    navigator.d = (bundle.containsKey("android-support-nav:controller:navigatorState") ? n62.D("android-support-nav:controller:navigatorState", bundle) : null);
                    navigator.e = (bundle.containsKey("android-support-nav:controller:backStack") ? (Bundle[]) n62.E("android-support-nav:controller:backStack", bundle).toArray(new Bundle[0]) : null);
                    // The map is cleared before it is refilled, so entries from earlier state do
                    // not mix with restored ones.
                    backStackMap.clear();
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds") && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                        int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                        if (destIds == null) {
                            y62.O("android-support-nav:controller:backStackDestIds");
                            throw null;
                        }
                        ArrayList<String> requiredStringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                        if (requiredStringArrayList == null) {
                            y62.O("android-support-nav:controller:backStackIds");
                            throw null;
                        }
                        int i = 0;
                        // Ids are matched to the string list by position, so the string list must
                        // be at least as long as `destIds` or `get(i)` throws.
                        for (int destId : destIds) {
                            int i2 = i + 1;
                            // An empty string is stored as null. For example, ids [5, 7] with
                            // strings ["a", ""] store 5→"a" and 7→null.
                            navigator.l.put(Integer.valueOf(destId), !ai1.l(requiredStringArrayList.get(i), "") ? requiredStringArrayList.get(i) : null);
                            i = i2;
                        }
                    }
                    // Every listed id has its own key with the id appended; an id with no such key
                    // is skipped and gets no map entry.
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        ArrayList requiredStringArrayList2 = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                        if (requiredStringArrayList2 == null) {
                            y62.O("android-support-nav:controller:backStackStates");
                            throw null;
                        }
                        Iterator stateIds = requiredStringArrayList2.iterator();
                        while (stateIds.hasNext()) {
                            String id = (String) stateIds.next();
                            String backStackStatesKey = "android-support-nav:controller:backStackStates:" + id;
                            ai1.q(backStackStatesKey, "key");
                            if (bundle.containsKey(backStackStatesKey)) {
                                ArrayList requiredParcelableArrayList = n62.E("android-support-nav:controller:backStackStates:" + id, bundle);
                                // Entries are added with `addLast` in stored order, so the
                                // restored deque keeps the saved order.
                                ArrayDeque entries = new ArrayDeque(requiredParcelableArrayList.size());
                                Iterator states = requiredParcelableArrayList.iterator();
                                while (states.hasNext()) {
                                    entries.addLast(new mc2((Bundle) states.next()));
                                }
                                backStackMap.put(id, entries);
                            }
                        }
                    }
                }
                if (bundle != null) {
                    boolean handled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                    Boolean deepLinkHandled;
                    if (!handled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        // Neither default was overridden, so no value is stored.
                        deepLinkHandled = null;
                    } else {
                        deepLinkHandled = Boolean.valueOf(handled);
                    }
                    // When no flag was stored, the controller's `e` is set to false.
                    navController.e = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                }
                return navController;
            case 10:
                be2 destination = (be2) target;
                jc2 backStackEntry = (jc2) o;
                ai1.q(backStackEntry, "backStackEntry");
                // The entry is returned as is when its destination resolves to itself. It is
                // rebuilt when the destination resolves to another one, and null is returned when
                // there is no destination or it does not resolve.
                lc2 entryState = backStackEntry.p;
                cd2 destination2 = backStackEntry.j;
                if (destination2 == null) {
                    destination2 = null;
                }
                if (destination2 != null) {
                    entryState.a();
                    cd2 resolved = destination.c(destination2);
                    if (resolved != null) {
                        if (resolved.equals(destination2)) {
                            return backStackEntry;
                        }
                        // Builds a new entry for the resolved destination and passes it arguments
                        // that `resolved.a` derives from the old entry's state.
                        return destination.b().b(resolved, resolved.a(entryState.a()));
                    }
                }
                return null;
            case 11:
                int intValue2 = ((Integer) o).intValue();
                // Gives the element's name, a colon and a space, then the element descriptor's
                // `b()`; for example, "id: kotlin.Int" when those are the two strings.
                return ((jd3) target).e(intValue2) + ": " + ((jd3) target).j(intValue2).b();
            case 12:
                c00 buildSerialDescriptor = (c00) o;
                ai1.q(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // Adds a "type" element and then a "value" element, whose descriptor name wraps
                // the base class name from `target.a.c()`.
                c00.a(buildSerialDescriptor, "type", in3.b);
                c00.a(buildSerialDescriptor, "value", i62.g("kotlinx.serialization.Polymorphic<" + ((pt2) target).a.c() + ">", md3.b, new jd3[0]));
                return Unit.INSTANCE;
            case 13:
                jp3 db = (jp3) o;
                ai1.q(db, "db");
                ((n53) target).g = db;
                return Unit.INSTANCE;
            case 14:
                j63 statement = (j63) o;
                ai1.q(statement, "it");
                ((FunctionAdapter) target).a(new op(statement));
                return Unit.INSTANCE;
            case 15:
                r53 query = (r53) target;
                j63 boundStatement = (j63) o;
                ai1.q(boundStatement, "it");
                // Arguments run from index 1 up to `o`, so slot 0 of each array is never read, and
                // a count of 0 binds nothing.
                int argCount = query.o;
                if (1 <= argCount) {
                    int index = 1;
                    // Binds each argument according to its stored type code.
                    while (true) {
                        // `query.n[index]` picks which array holds the value for that index. For
                        // example, with `o` = 2, `n[1]` = 4 and `n[2]` = 2, index 1 binds `l[1]`
                        // and index 2 binds `j[2]`. A code outside 1 to 5 binds nothing for that
                        // index.
                        switch (query.n[index]) {
                            case 1:
                                boundStatement.c(index);
                                break;
                            case 2:
                                boundStatement.f(index, query.j[index]);
                                break;
                            case 3:
                                boundStatement.a(query.k[index], index);
                                break;
                            case 4:
                                String text = query.l[index];
                                if (text == null) {
                                    // Text and blob slots must be filled when their code is set; a
                                    // null slot stops binding with IllegalArgumentException, and
                                    // indexes after it are left unbound.
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                boundStatement.m(text, index);
                                break;
                            case 5:
                                byte[] blob = query.m[index];
                                if (blob == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                boundStatement.h(index, blob);
                                break;
                        }
                        if (index == argCount) {
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 16:
                View view = (View) target;
                ai1.q((xm0) o, "$this$DisposableEffect");
                view.setKeepScreenOn(true);
                // Returns a `u9` built over the same view, which the effect keeps as its result.
                return new u9(10, view);
            case 17:
                fs fill = (fs) target;
                ko1 drawScope = (ko1) o;
                ai1.q(drawScope, "$this$drawWithContent");
                // `drawScope.a()` runs before the `jx0.n` call with `fill`, so the order of these
                // two calls is kept.
                drawScope.a();
                jx0.n(drawScope, fill, 0L, 0L, 0.0f, null, 62);
                return Unit.INSTANCE;
            default:
                c00 buildClassSerialDescriptor = (c00) o;
                ai1.q(buildClassSerialDescriptor, "$this$buildClassSerialDescriptor");
                // Adds three elements named "first", "second" and "third", in that order, from the
                // descriptors of `target.a`, `target.b` and `target.c`.
                c00.a(buildClassSerialDescriptor, "first", ((yx3) target).a.e());
                c00.a(buildClassSerialDescriptor, "second", ((yx3) target).b.e());
                c00.a(buildClassSerialDescriptor, "third", ((yx3) target).c.e());
                return Unit.INSTANCE;
        }
    }

    // The extra argument is accepted but not kept.
    public FunctionAdapter(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
