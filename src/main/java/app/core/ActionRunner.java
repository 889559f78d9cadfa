/*
 * Runs one of several small actions picked by the integer kind given at construction, each acting
 * on the single captured target. Kind 0 marks occupied entries of a node cache's open-addressed
 * slot map dirty and asks for a remeasure when versions differ. Kinds 1 and 4 clear a pending
 * request and invalidate semantics, draw and layout. Kind 2 returns the target, kind 3 builds an
 * input connection, and any other kind bumps a counter. The caller must pair each kind with a
 * target of the type that branch casts to, or a ClassCastException follows.
 */
package app.core;

import kotlin.Unit;
import android.view.inputmethod.BaseInputConnection;

public final class ActionRunner extends LambdaBase implements Action2 {
    public final Object target;
    public final int kind;

    public ActionRunner(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind is fixed at construction, so every call of one instance runs the same branch.
        switch (this.kind) {
            case 0: {
                CacheProvider provider = (CacheProvider) this.target;
                NodeCache owner = provider.getCache();
                IntHolder2 node = owner.root;
                int targetVersion = node.getNodes().head.flags;
                int version = owner.version;
                // Work happens only when the cache's version differs from the flags of the root
                // node's head node.
                if (version != targetVersion) {
                    SlotMap table = owner.slots;
                    Object[] entries = table.values;
                    long[] controls = table.metadata;
                    // The metadata array is scanned as 8-byte control groups, with numGroups being
                    // the index of the last group visited.
                    int numGroups = controls.length - 2;
                    if (numGroups >= 0) {
                        int i = 0;
                        while (true) {
                            long group = controls[i];
                            // The mask sets the high bit of each byte; the test passes only when
                            // the group holds at least one slot whose control byte is below 128.
                            if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                                // Gives 8 slots for every group before the last and 7 for the
                                // last: with i equal to numGroups, ~0 >>> 31 is 1, so 8 - 1 = 7.
                                int slots = 8 - ((~(i - numGroups)) >>> 31);
                                for (int j = 0; j < slots; j++) {
                                    // A control byte below 128 marks an occupied slot whose entry
                                    // sits at index i*8 + j in the values array.
                                    if ((group & 255L) < 128L) {
                                        ((CacheEntry) entries[(i << 3) + j]).dirty = true;
                                    }
                                    group >>= 8;
                                }
                                // Only the last group yields fewer than 8 slots, so this ends the
                                // scan after it.
                                if (slots != 8) break;
                            }
                            if (i == numGroups) break;
                            i++;
                        }
                    }
                    // A remeasure is requested only when the node is not already pending.
                    if (!node.isPending()) {
                        IntHolder2.requestRemeasure(node, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EditorNode editorNode = (EditorNode) this.target;
                editorNode.pendingRequest = null;
                MediaTypes.invalidateSemantics(editorNode);
                FocusChecks.invalidateDraw(editorNode);
                Intrinsics.invalidateLayout(editorNode);
                return Boolean.TRUE;
            }
            case 2: {
                return ((ForegroundStyle) this.target);
            }
            // Passes false as BaseInputConnection's fullEditor flag, with the host's view as
            // target.
            case 3: {
                return new BaseInputConnection(((InputHost) this.target).view, false);
            }
            case 4: {
                InputNode inputNode = (InputNode) this.target;
                inputNode.pendingRequest = null;
                MediaTypes.invalidateSemantics(inputNode);
                FocusChecks.invalidateDraw(inputNode);
                Intrinsics.invalidateLayout(inputNode);
                return Boolean.TRUE;
            }
            default: {
                CounterState counterState = (CounterState) this.target;
                int i = counterState.target;
                IntState counter = counterState.counter;
                // The counter increases only while it still equals the captured target; for
                // example, target 3 and counter 3 give 4, and a later call sees 4 and does
                // nothing.
                if (i == counter.getInt()) {
                    counter.setInt(counter.getInt() + 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
