/*
 * Keeps an ordered list of source holders, indexed by id and by media period, and builds a
 * timeline from it after changes. Each holder's d field is kept as the sum of the a.o.b.o() counts
 * of the holders before it. Once prepared is set, added holders are prepared and registered for
 * events, and removed holders are released when their c list is empty. The task that prepareHolder
 * stores per holder in deferredTasks is the one the later b, n, q and p calls look up.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaSourceList {
    public final zr2 bandwidthMeter;
    public boolean prepared;
    public final HashMap holdersById;
    public final iq3 playerId;
    public final gv0 sourceFactory;
    public final HashMap deferredTasks;
    public final HashSet pendingRemoval;
    public final ArrayList holders;
    public kw3 mediaSourceFactory;
    public final IdentityHashMap holdersByPeriod;
    public Permutation shuffleOrder;
    public final pf0 handler;

    public MediaSourceList(gv0 sourceFactory, pf0 handler, iq3 playerId, zr2 bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
        this.sourceFactory = sourceFactory;
        this.shuffleOrder = new Permutation();
        this.holdersByPeriod = new IdentityHashMap();
        this.holdersById = new HashMap();
        this.holders = new ArrayList();
        this.handler = handler;
        this.playerId = playerId;
        this.deferredTasks = new HashMap();
        this.pendingRemoval = new HashSet();
    }

    public final xu3 addMediaSources(int index, ArrayList newHolders, Permutation permutation) {
        if (!newHolders.isEmpty()) {
            this.shuffleOrder = permutation;
            // Positions run from index to index+size-1, so new holders go in in order and each one
            // sees the previous new holder at position-1.
            for (int position = index; position < newHolders.size() + index; position++) {
                g52 holder = (g52) newHolders.get(position - index);
                ArrayList holders = this.holders;
                if (position > 0) {
                    g52 previous = (g52) holders.get(position - 1);
                    // Example: existing counts 2 and 3 give d values 0 and 2; inserting a holder
                    // with count 4 at position 1 sets its d to 0+2=2 and shifts the old second
                    // holder's d to 6.
                    holder.d = previous.a.o.b.o() + previous.d;
                    holder.e = false;
                    // An added holder is reset: flag e is cleared and its c list emptied.
                    holder.c.clear();
                } else {
                    holder.d = 0;
                    holder.e = false;
                    holder.c.clear();
                }
                int windowCount = holder.a.o.b.o();
                for (int later = position; later < holders.size(); later++) {
                    ((g52) holders.get(later)).d += windowCount;
                }
                holders.add(position, holder);
                this.holdersById.put(holder.b, holder);
                // Before prepared is set, holders are only stored here.
                if (this.prepared) {
                    prepareHolder(holder);
                    // With no periods tracked, the new holder is parked in pendingRemoval;
                    // otherwise its task's b call is made at once.
                    if (this.holdersByPeriod.isEmpty()) {
                        this.pendingRemoval.add(holder);
                    } else {
                        f52 task = (f52) this.deferredTasks.get(holder);
                        if (task != null) {
                            task.a.b(task.b);
                        }
                    }
                }
            }
        }
        return createTimeline();
    }

    public final xu3 createTimeline() {
        ArrayList holders = this.holders;
        if (holders.isEmpty()) {
            // An empty list returns the shared xu3.a instead of a vs2.
            return xu3.a;
        }
        int offset = 0;
        for (int position = 0; position < holders.size(); position++) {
            g52 holder = (g52) holders.get(position);
            // Offsets are rebuilt as running sums from zero: counts 2, 3 and 4 give 0, 2 and 5.
            holder.d = offset;
            offset += holder.a.o.b.o();
        }
        return new vs2(holders, this.shuffleOrder);
    }

    public final void releaseIfUnused(g52 holder) {
        // Only holders flagged by removal (e) with no periods left in c are released; their task
        // must exist then, since getClass on a null task throws NullPointerException.
        if (holder.e && holder.c.isEmpty()) {
            f52 task = (f52) this.deferredTasks.remove(holder);
            task.getClass();
            task.a.n(task.b);
            e52 listener = task.c;
            po source = task.a;
            // The listener added in prepareHolder is detached before the holder leaves
            // pendingRemoval.
            source.q(listener);
            source.p(listener);
            this.pendingRemoval.remove(holder);
        }
    }

    public final void releaseUnusedHolders() {
        // The iterator allows removal while walking the set; holders that still have periods stay
        // pending.
        Iterator iterator = this.pendingRemoval.iterator();
        while (iterator.hasNext()) {
            g52 holder = (g52) iterator.next();
            if (holder.c.isEmpty()) {
                f52 task = (f52) this.deferredTasks.get(holder);
                if (task != null) {
                    task.a.b(task.b);
                }
                iterator.remove();
            }
        }
    }

    public final void removeMediaPeriod(o42 period) {
        IdentityHashMap byPeriod = this.holdersByPeriod;
        g52 holder = (g52) byPeriod.remove(period);
        // getClass throws NullPointerException for a period not in the map, so each period can be
        // removed only once.
        holder.getClass();
        holder.a.m(period);
        holder.c.remove(((z02) period).i);
        // Pending holders are swept only while other periods remain, and then this holder is
        // checked for release.
        if (!byPeriod.isEmpty()) {
            releaseUnusedHolders();
        }
        releaseIfUnused(holder);
    }

    public final void removeMediaSourcesRange(int fromIndex, int toIndex) {
        // Walks backwards from toIndex-1 down to fromIndex, so removing one position does not
        // shift the positions still to visit.
        for (int position = toIndex - 1; position >= fromIndex; position--) {
            ArrayList holders = this.holders;
            g52 holder = (g52) holders.remove(position);
            this.holdersById.remove(holder.b);
            int windowCountDelta = -holder.a.o.b.o();
            for (int later = position; later < holders.size(); later++) {
                ((g52) holders.get(later)).d += windowCountDelta;
            }
            // Flag e marks the removal so releaseIfUnused can act on it; without prepared, the
            // holder is only dropped from the list and the id map.
            holder.e = true;
            if (this.prepared) {
                releaseIfUnused(holder);
            }
        }
    }

    public final void prepareHolder(g52 holder) {
        po source = holder.a;
        a52 caller = new a52(this);
        e52 listener = new e52(this, holder);
        f52 task = new f52(source, caller, listener);
        // The task is stored before source.j is called, so a later release finds the same source,
        // caller and listener.
        this.deferredTasks.put(holder, task);
        int sdkInt = Util.a;
        // Events are delivered on the calling thread's looper, or on the main looper when the
        // thread has none.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper, null);
        source.getClass();
        SourceEventDispatcher eventNode = source.c;
        eventNode.getClass();
        CopyOnWriteArrayList eventListeners = eventNode.c;
        x42 eventEntry = new x42();
        eventEntry.a = handler;
        eventEntry.b = listener;
        eventListeners.add(eventEntry);
        Looper looper2 = Looper.myLooper();
        if (looper2 == null) {
            looper2 = Looper.getMainLooper();
        }
        new Handler(looper2, null);
        SourceEventDispatcher drmNode = source.d;
        drmNode.getClass();
        CopyOnWriteArrayList drmListeners = drmNode.c;
        jp0 drmEntry = new jp0();
        drmEntry.a = listener;
        drmListeners.add(drmEntry);
        // Preparation starts only after both listener lists hold their entry.
        source.j(caller, this.mediaSourceFactory, this.bandwidthMeter);
    }
}
