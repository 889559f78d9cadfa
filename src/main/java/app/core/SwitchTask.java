/*
 * A single Action2 whose invoke runs one of fourteen small tasks, chosen by kind, on the stored
 * target and argument objects. Both objects are cast to the types each kind expects, so a
 * mismatched pair fails with ClassCastException when invoked. Most kinds return Unit. Kinds 1, 3
 * and 4 return a value: a singleton list, a generated enum descriptor and a map of alternative
 * JSON names.
 */
package app.core;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonNames;

import kotlin.reflect.KClass;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SwitchTask implements Action2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SwitchTask(int kind, Object target, Object obj) {
        this.kind = kind;
        this.target = target;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            // Unregisters the network callback; any failure, including an already unregistered
            // callback, goes to wrapFailure instead of propagating.
            case 0:
                ConnectivityManager connectivityManager = (ConnectivityManager) target;
                NetworkCallbackImpl networkCallbackImpl = (NetworkCallbackImpl) argument;
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallbackImpl);
                } catch (Throwable th) {
                    SeriesComposables.wrapFailure(th);
                }
                return unit;
            case 1:
                return CollectionUtils.singletonList(new ItemHolder((ItemSource) target, (KClass) argument));
            case 2:
                ((EventEmitter) target).emit((Event) argument, false);
                return unit;
            case 3:
                // Builds a descriptor with one element per enum constant, named by name() and
                // added in declaration order, all marked non-optional.
                ClassSource classSource = (ClassSource) target;
                String serialName = (String) argument;
                Enum[] values = classSource.values;
                GeneratedDescriptor tupleType = new TupleType(serialName, values.length);
                for (Enum value : values) {
                    tupleType.addElement(value.name(), false);
                }
                return tupleType;
            // Maps each alternative JSON name to the index of the element that declares it, so one
            // name can resolve to its element.
            case 4:
                ClassMetadata classMetadata = (ClassMetadata) target;
                JsonParser2 jsonParser2 = (JsonParser2) argument;
                Map map = new LinkedHashMap();
                JsonConfiguration jsonConfig = jsonParser2.json.getConfiguration();
                CollectionUtils.validateNames(jsonParser2, classMetadata);
                int i = classMetadata.getCount();
                for (int i2 = 0; i2 < i; i2++) {
                    Iterable annotations = classMetadata.getAnnotationsAt(i2);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // Names are used only when an element carries exactly one JsonNames
                    // annotation. Zero or several are treated as none.
                    JsonNames jsonNames = (JsonNames) (arrayList.size() == 1 ? arrayList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String name : names) {
                                String str = Intrinsics.areEqual(classMetadata.getContainer(), SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                // A name seen before, whether on another element or repeated
                                // within the same one, aborts with JsonDecodingException naming
                                // both elements. Its wording says enum value or property depending
                                // on the container kind.
                                if (map.containsKey(name)) {
                                    String str2 = "The suggested name '" + name + "' for " + str + " " + classMetadata.getString(i2) + " is already one of the names for " + str + " " + classMetadata.getString(((Number) MapsKt.getValue(name, map)).intValue()) + " in " + classMetadata;
                                    Intrinsics.checkNotNullParameter(str2, "shortMessage");
                                    throw new JsonDecodingException(Messages.buildMessage(-1, str2, null, null, null), str2);
                                }
                                map.put(name, Integer.valueOf(i2));
                            }
                        }
                    }
                }
                // An empty result is replaced by the shared EmptyMap.
                return map.isEmpty() ? EmptyMap.INSTANCE : map;
            case 5:
                ((Function1) target).invoke((CategoryEvent) argument);
                return unit;
            case 6:
                // Maps the selection's order ordinals 0 to 3 to NAME, RATING, YEAR and ADDED; any
                // other ordinal throws IllegalStateException.
                Function1 function1 = (Function1) target;
                int ordinal = ((SortSelection) argument).order.ordinal();
                SortOrder sortOrder = SortOrder.NAME;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                sortOrder = SortOrder.ADDED;
                            } else {
                                throw new IllegalStateException();
                            }
                        } else {
                            sortOrder = SortOrder.YEAR;
                        }
                    } else {
                        sortOrder = SortOrder.RATING;
                    }
                }
                function1.invoke(sortOrder);
                return unit;
            // Resets the flag to false before reporting 0 to the callback.
            case 7:
                Function1 function12 = (Function1) target;
                ((Callback) argument).setValue(Boolean.FALSE);
                function12.invoke(0L);
                return unit;
            // Opens a link. Blank or null input does nothing, and the candidate intents are tried
            // in order until one starts.
            case 8:
                Context context = (Context) target;
                String str3 = (String) argument;
                Intrinsics.checkNotNullParameter(context, "context");
                if (str3 == null || Strings.isBlank(str3)) {
                    return unit;
                }
                // Captures an 11-character id from a v= query parameter. For example,
                // "...watch?v=AbC123xyz_-&t=3" gives "AbC123xyz_-".
                MatcherMatchResult findIn = Regex.findIn(new Regex("[?&]v=([A-Za-z0-9_-]{11})"), str3);
                String str4 = findIn != null ? (String) Collections2.elementAt(1, findIn.getGroupValues()) : null;
                // When an id was found, the scheme intent built from it is tried before the plain
                // URL; listOfNotNull drops the missing one.
                ArrayList listOf = ArrayUtilsKt.listOfNotNull(new Intent[]{str4 != null ? new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube:".concat(str4))) : null, new Intent("android.intent.action.VIEW", Uri.parse(str3))});
                int size = listOf.size();
                int i3 = 0;
                while (i3 < size) {
                    Intent intent = (Intent) listOf.get(i3);
                    i3++;
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed because the context may
                    // not be an Activity. The original intent is copied, not changed.
                    Intent addFlags = new Intent(intent).addFlags(268435456);
                    Intrinsics.checkNotNullExpressionValue(addFlags, "addFlags(...)");
                    // The first intent that starts ends the task. ActivityNotFoundException moves
                    // on to the next one, and if none start, nothing is reported.
                    try {
                        context.startActivity(addFlags);
                        return unit;
                    } catch (ActivityNotFoundException unused) {
                    }
                }
                return unit;
            case 9:
                ((Function1) target).invoke(((Episode) argument).episodeId);
                return unit;
            case 10:
                ((Function1) target).invoke((AspectRatio) argument);
                return unit;
            case 11:
                // Closes one toggle and opens the other, in that order.
                Callback callback = (Callback) target;
                Callback callback2 = (Callback) argument;
                callback.setValue(Boolean.FALSE);
                callback2.setValue(Boolean.TRUE);
                return unit;
            case 12:
                ((Function1) target).invoke((SidebarEntry) argument);
                return unit;
            // Every kind above 12 lands here; playback is stopped before the follow-up action
            // runs.
            default:
                PlayerViewModel playerViewModel = (PlayerViewModel) target;
                Action2 action2 = (Action2) argument;
                playerViewModel.stopPlayback();
                action2.invoke();
                return unit;
        }
    }

    /**
     * The observer argument is not stored; this form always builds a kind 0 unregister task.
     */
    public SwitchTask(NetworkObserver observer, ConnectivityManager target, NetworkCallbackImpl argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }
}
