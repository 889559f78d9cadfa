/*
 * Composable content lambda that draws one of three catalogue sections, chosen by branch. Branches
 * 0 and 1 show a horizontal recommendation row from a list held in a ValueState; they differ only
 * in test tag and in the code given to the click forwarder. Any other branch lays out a favorites
 * grid whose column count is computed from the available width. Each branch checks the composer's
 * change flags first and skips its group when nothing needs drawing. It caches its callback object
 * in the composer's remembered slot so that object is rebuilt only when its inputs change.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.util.List;

public final class SectionContent implements Function3 {
    /**
     * 0 and 1 select the row branches and any other value selects the grid; the four-argument
     * constructor always sets 2.
     */
    public final int branch;
    public final Function1 returnType;
    /**
     * The three Object fields change type by branch: two RowHandles and a ValueState for the rows,
     * or a FavoritesState, a SidebarTransitionPair and a content Function1 for the grid.
     */
    public final Object ownerScope;
    public final Object ownerState;
    public final Object visibility;

    /**
     * Grid constructor: returnType takes function1 and visibility takes the content function.
     */
    public SectionContent(FavoritesState gridSource, SidebarTransitionPair sidebarTransitionPair, Function1 function1, Function1 function12) {
        this.branch = 2;
        this.ownerScope = gridSource;
        this.ownerState = sidebarTransitionPair;
        this.returnType = function1;
        this.visibility = function12;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        Function1 function1 = this.returnType;
        int i = 2;
        Unit obj = Unit.INSTANCE;
        // When the remembered slot returns this marker, nothing is stored yet, so the callback is
        // created and stored.
        ConfigSupport configSupport = ComposerConstants.EMPTY;
        final Object scope = this.visibility;
        final Object constraints = this.ownerState;
        final Object density = this.ownerScope;
        switch (this.branch) {
            case 0: {
                RowHandle rowHandle = (RowHandle) density;
                RowHandle rowHandle2 = (RowHandle) constraints;
                ValueState state = (ValueState) scope;
                ComposerImpl composerImpl = (ComposerImpl) arg1;
                int intValue = ((Integer) arg2).intValue();
                // arg2 holds the caller's change flags; shouldExecute gets bit 0 and whether bits
                // 0 and 4 differ from bit 4 alone, and a false result skips the whole group.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    List list = (List) state.getValue();
                    float dp = DimensionUtils.dp(42, composerImpl);
                    Modifier2 modifierPadding = androidx.compose.foundation.layout.a.n(Modifier.Companion, 0.0f, dp, 0.0f, 0.0f, 13);
                    // The ClickForwarder is keyed on function1 only, so the same instance is
                    // reused across recompositions until function1 changes.
                    boolean zChanged = composerImpl.changed(function1);
                    Object objRememberedValue = composerImpl.rememberedValue();
                    if (zChanged || objRememberedValue == configSupport) {
                        objRememberedValue = new ClickForwarder(2, function1);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    FocusDirections.renderRow(list, (Function1) objRememberedValue, rowHandle, rowHandle2, modifierPadding, "movie_recommendations", composerImpl, 12804486);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return obj;
            }
            case 1: {
                RowHandle rowHandle3 = (RowHandle) density;
                RowHandle rowHandle4 = (RowHandle) constraints;
                ValueState state2 = (ValueState) scope;
                ComposerImpl composerImpl2 = (ComposerImpl) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    List list2 = (List) state2.getValue();
                    float dp2 = DimensionUtils.dp(42, composerImpl2);
                    Modifier2 modifierPadding2 = androidx.compose.foundation.layout.a.n(Modifier.Companion, 0.0f, dp2, 0.0f, 0.0f, 13);
                    boolean zChanged2 = composerImpl2.changed(function1);
                    Object objRememberedValue2 = composerImpl2.rememberedValue();
                    if (zChanged2 || objRememberedValue2 == configSupport) {
                        // Branch 1 passes 4 where branch 0 passes 2; otherwise the two row
                        // branches are identical.
                        objRememberedValue2 = new ClickForwarder(4, function1);
                        composerImpl2.updateRememberedValue(objRememberedValue2);
                    }
                    FocusDirections.renderRow(list2, (Function1) objRememberedValue2, rowHandle3, rowHandle4, modifierPadding2, "series_recommendations", composerImpl2, 12804486);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return obj;
            }
            default: {
                FavoritesState gridSource = (FavoritesState) density;
                SidebarTransitionPair sidebarTransitionPair = (SidebarTransitionPair) constraints;
                Function1 content = (Function1) scope;
                androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) arg0;
                ComposerImpl composerImpl3 = (ComposerImpl) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                // If the caller left the scope bits of the flags unset, they are filled from
                // whether boxScope changed: 4 when it did, 2 when not.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composerImpl3.changed(boxScope) ? 4 : i;
                }
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 19) != 18)) {
                    Density density2 = boxScope.a;
                    long boxConstraints = boxScope.b;
                    // Bounded constraints are converted from pixels to dp; an unbounded width is
                    // treated as infinite.
                    float maxWidth = Constraints.hasBoundedWidth(boxConstraints) ? density2.toDp(Constraints.maxWidth(boxConstraints)) : Float.POSITIVE_INFINITY;
                    float cardWidth = 156;
                    float cardWidthDp = DimensionUtils.dp(cardWidth, composerImpl3);
                    float spacing = 22;
                    float spacingDp = DimensionUtils.dp(spacing, composerImpl3);
                    // as many columns as fit the width, at least one
                    int columns = Math.max(1, (int) ((maxWidth + spacingDp) / (cardWidthDp + spacingDp)));
                    // The grid cells use the card width; columns goes to GridContent and is one of
                    // its remember keys.
                    GridCellsFixed gridCellsFixed = new GridCellsFixed(DimensionUtils.dp(cardWidth, composerImpl3));
                    Modifier2 testTag = androidx.compose.ui.platform.a.a(androidx.compose.foundation.layout.a.c, "favorite_grid");
                    Insets paddingValues = androidx.compose.foundation.layout.a.b(0.0f, DimensionUtils.dp(8, composerImpl3), DimensionUtils.dp(20, composerImpl3), 3);
                    ConfigSupport configSupport2 = Arrangements.DEFAULT;
                    Arrangements.li verticalArrangement = Arrangements.spacedBy(DimensionUtils.dp(spacing, composerImpl3));
                    Arrangements.li horizontalArrangement = Arrangements.spacedBy(DimensionUtils.dp(27, composerImpl3));
                    // The non-short-circuit | makes every changed check run each time, so all five
                    // keys are compared on every composition; GridContent is rebuilt if any one of
                    // them changed.
                    boolean zChangedInstance = composerImpl3.changedInstance(gridSource) | composerImpl3.changedInt(columns) | composerImpl3.changed(sidebarTransitionPair);
                    Function1 function12 = this.returnType;
                    boolean zChanged3 = zChangedInstance | composerImpl3.changed(function12) | composerImpl3.changed(content);
                    Object objRememberedValue3 = composerImpl3.rememberedValue();
                    if (zChanged3 || objRememberedValue3 == configSupport) {
                        objRememberedValue3 = new GridContent(gridSource, columns, sidebarTransitionPair, function12, content);
                        composerImpl3.updateRememberedValue(objRememberedValue3);
                    }
                    CollectionUtils.renderGrid(gridCellsFixed, testTag, null, paddingValues, horizontalArrangement, verticalArrangement, null, false, null, (Function1) objRememberedValue3, composerImpl3, 48, 916);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return obj;
            }
        }
    }

    /**
     * Row constructor: branch picks 0 or 1, and visibility takes the ValueState holding the list.
     */
    public SectionContent(Function1 function1, RowHandle rowHandle, RowHandle rowHandle2, ValueState state, int branch) {
        this.branch = branch;
        this.returnType = function1;
        this.ownerScope = rowHandle;
        this.ownerState = rowHandle2;
        this.visibility = state;
    }
}
