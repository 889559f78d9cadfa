/*
 * Holds a list of placeables by reference together with a mode fixed at construction. When invoked
 * with a PlacementScope, it places the list's items at offset 0,0. Items added to the list after
 * construction are placed as well, because the constructor keeps the list's reference.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;

public final class DrawOperationsRunner extends LambdaBase implements Function1 {
    public final int mode;
    public final ArrayList multiItemStateCurrent;

    public DrawOperationsRunner(int mode, ArrayList arrayList) {
        super(1);
        this.mode = mode;
        this.multiItemStateCurrent = arrayList;
    }

    // Places every collected item at the origin; the mode selects the placement call.
    @Override
    public final Object invoke(Object obj) {
        // Modes 2 and every unlisted value both use placeRelative. Mode 0 and mode 1 both use
        // place, so they differ only in how they loop.
        switch (this.mode) {
            case 0: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList items = this.multiItemStateCurrent;
                // The size is read once before the loop. Each element is cast to Placeable, so any
                // other element type throws ClassCastException.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    PlacementScope.place(scope, (Placeable) items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList items = this.multiItemStateCurrent;
                // A negative last index skips placement entirely. Otherwise indices 0 through last
                // inclusive are placed in order, the same result as mode 0 on a list that does not
                // change.
                int last = CollectionUtils.lastIndex(items);
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        PlacementScope.place(scope, (Placeable) items.get(index), 0, 0);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList items = this.multiItemStateCurrent;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    PlacementScope.placeRelative(scope, (Placeable) items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList items = this.multiItemStateCurrent;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    // Mode 3 places each item with its own layer, still at offset 0,0.
                    PlacementScope.placeWithLayer(scope, (Placeable) items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                PlacementScope scope = (PlacementScope) obj;
                ArrayList items = this.multiItemStateCurrent;
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    PlacementScope.placeRelative(scope, (Placeable) items.get(index), 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
