/*
 * Packs several unrelated two-argument callbacks into one BiCallback. invoke switches on kind and
 * casts target and both arguments to the types that branch expects, so a kind paired with the
 * wrong target or argument types fails with ClassCastException. Kinds 0 to 4 cover episode
 * navigation, a composable call, a key string, a coroutine-context check and a search over several
 * delimiter strings. Any other kind searches for a delimiter character.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchFunction implements BiCallback {

    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always sets kind 1; d is ignored.
     */
    public DispatchFunction(ComposeHost composeHost, int d ) {
        kind = 1 ;
        target = composeHost;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {

        switch (kind) {
            case 0 :
                NavigationHost host = (NavigationHost) target;
                // Builds the route from the episode number and resume value: 12 and 3000 give
                // "player/vod/EPISODE/12?resume=3000".
                NavigationHost.navigateTo(host, "player/vod/EPISODE/" + ((Integer) p1).intValue() + "?resume=" + ((Long) p2).longValue());
                return Unit.INSTANCE;
            case 1 :
                ComposeHost $this$composed = (ComposeHost) target;
                Composer $composer=(Composer) p1;
                // p2 is not used; the flags come from updateChangedFlags(1).
                MovieComposables.convert($this$composed,$composer, ComposeRuntime.updateChangedFlags(1)) ;
                return Unit.INSTANCE;
            case 2 :
                ContentSource source = (ContentSource) target;
                ((Integer) p1).intValue();
                QueryEvent item = (QueryEvent) p2;
                Intrinsics.checkNotNullParameter(item, "item");
                // The key is the source type and the item id joined by a colon: type "live" and id
                // 7 give "live:7".
                return  source.type + ":" + item.getId();
            case 3:
                SafeCollector $this$safeFlow$lambda$0 = (SafeCollector) target;
                // p1 is the count carried in and p2 is one element of the emitting context; the
                // returned value is the new count.
                int result = (Integer) p1;
                CoroutineContext.Element ctx = (CoroutineContext.Element) p2;
                Key keyAccountant = ctx.getKey();
                CoroutineContext.Element safeAccountant = $this$safeFlow$lambda$0.collectContext.get(keyAccountant);
                Key trackingRemovePrompt = Job.Key;
                if(keyAccountant== trackingRemovePrompt) {
                    Job j = (Job) safeAccountant;
                    Job z = (Job) ctx;

                    // Walk up through scope coroutines until the collecting job is reached
                    while(z!=null) {
                        if (z == j || !(z instanceof ScopeCoroutine)) {
                            break;
                        }
                        // A missing parent handle ends the walk with null, which matches only when
                        // the collecting context has no job.
                        ChildHandle zParent = ((JobSupport) z).getParentHandle$kotlinx_coroutines_core();
                        if (zParent == null) {
                            z = null;
                        } else {
                            z = zParent.getParent();
                        }
                    }
                    // Stopping at a non-scope job other than the collector's, or running out of
                    // parents, means the emission came from another coroutine, and it is reported
                    // as an IllegalStateException.
                    if (z != j) {
                        StringBuilder message = new StringBuilder().append("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
                        message = message.append(z).append(", expected child of ").append(j);
                        message = message.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        throw new IllegalStateException(message.toString().toString());
                    }
                    // The Job element adds to the count only when the collecting context also has
                    // a job.
                    if (j != null) {
                        result = result + 1;
                    }
                }
                else if (ctx!= safeAccountant) {
                    // Any other element that differs from the collecting context's element sets
                    // the count to Integer.MIN_VALUE, so later increments leave it negative.
                    result = Integer.MIN_VALUE;
                } else {
                    result = result + 1;
                }
                return result;
            case 4 : {
                List strings = (List) target;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                ItemHolder found;
                // Find the first of the strings that occurs at or after startIndex
                search: {
                    // A single delimiter goes straight to StringUtil.indexOf, skipping the
                    // index-by-index scan.
                    if (strings.size() == 1) {
                        String single = (String) ListUtils.single(strings);
                        int index = StringUtil.indexOf(sequence, single, startIndex, 4);
                        if (index >= 0) {
                            found = new ItemHolder(index, single);
                        } else {
                            found = null;
                        }
                    } else {
                        // A negative start index is clamped to 0 before scanning.
                        startIndex = startIndex < 0 ? 0 : startIndex;
                        IntProgressionRange indices = new IntProgressionRange(startIndex, sequence.length(), 1);
                        boolean isString = sequence instanceof String;
                        int step = indices.step;
                        int last = indices.last;
                        if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                            while (true) {
                                String match = null;
                                // At each index the strings are tried in list order and the first
                                // match wins, so the order decides between overlapping delimiters:
                                // at "abc", ["ab","a"] yields "ab" and ["a","ab"] yields "a".
                                for (Object candidate : strings) {
                                    String s = (String) candidate;
                                    boolean matches;
                                    if (isString) {
                                        // The comparison is case-sensitive; a String sequence uses
                                        // the Kotlin String overload, and any other CharSequence
                                        // uses StringUtil's version.
                                        matches = kotlin.text.StringsKt.regionMatches(s, 0, (String) sequence, startIndex, s.length(), false);
                                    } else {
                                        matches = StringUtil.regionMatchesImpl(s, 0, sequence, startIndex, s.length(), false);
                                    }
                                    if (matches) {
                                        match = s;
                                        break;
                                    }
                                }
                                if (match != null) {
                                    found = new ItemHolder(startIndex, match);
                                    break search;
                                }
                                // After the last index with no match, found is set to null.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                        found = null;
                    }
                }
                ItemHolder range = null;
                if (found != null) {
                    // Turns the match into its start index and matched length: "--" found at 3
                    // gives (3, 2).
                    range = new ItemHolder(found.first, ((String) found.second).length());
                }
                return range;
            }
            default: {
                char[] chars = (char[]) target;
                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                // Case-sensitive search for the first of the chars at or after startIndex; a hit
                // becomes a range of length 1, so ',' at 5 gives (5, 1).
                int index = StringUtil.indexOfAny(sequence, chars, startIndex, false);
                ItemHolder range;
                if (index < 0) {
                    range = null;
                } else {
                    range = new ItemHolder(index, 1);
                }
                return range;
            }
        }
    }
}
