/*
 * Wraps Android accessibility actions as value objects around a platform
 * AccessibilityNodeInfo.AccessibilityAction and builds a fixed set of standard actions when the
 * class loads. Each wrapper keeps a numeric id next to the platform object. Equality and hashing
 * use only the platform object, while toString uses the id to choose a name. The static
 * initializer calls the constructor once per standard id. It passes a ready platform object only
 * on API levels that provide one, and otherwise lets the constructor build one from the id. Eight
 * of these instances are kept in public constants.
 */
package app.core;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityActionCompat {
    /**
     * Declared as Object. It holds either the object passed to the constructor or, when that was
     * null, a platform AccessibilityAction built from the id and label, so it is never null once
     * the constructor returns.
     */
    public final Object action; // android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction
    /**
     * Stored exactly as given. Only toString reads it; equals and hashCode ignore it.
     */
    public final int actionId;
    /**
     * Filled in the static initializer. ACCESSIBILITY_FOCUS, CLEAR_ACCESSIBILITY_FOCUS,
     * SCROLL_FORWARD and SCROLL_BACKWARD use the bit ids 64, 128, 4096 and 8192. The four
     * directional scroll constants use resource ids from android.R.id.
     */
    public static final AccessibilityActionCompat ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat CLEAR_ACCESSIBILITY_FOCUS;
    public static final AccessibilityActionCompat SCROLL_BACKWARD;
    public static final AccessibilityActionCompat SCROLL_DOWN;
    public static final AccessibilityActionCompat SCROLL_FORWARD;
    public static final AccessibilityActionCompat SCROLL_LEFT;
    public static final AccessibilityActionCompat SCROLL_RIGHT;
    public static final AccessibilityActionCompat SCROLL_UP;

    /**
     * Builds a labelled custom action. Because the action object passed on is null, the main
     * constructor creates a new platform action; for example ("Zoom", 5) yields
     * AccessibilityAction(5, "Zoom").
     */
    public AccessibilityActionCompat(String str, int i) {
        this((Object) null, i, str, null);
    }

    /**
     * Two wrappers are equal when their action objects are equal. actionId is not compared, so
     * wrappers with different ids but equal platform objects count as the same action.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            if (!(obj instanceof AccessibilityActionCompat)) {
                return false;
            }
            Object actionObj2 = ((AccessibilityActionCompat) obj).action;
            if (this.action == null) {
                if (actionObj2 != null) {
                    return false;
                }
                return true;
            }
            if (this.action.equals(actionObj2)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the wrapped action's hash, or 0 for null, matching the rule used by equals so that
     * equal wrappers hash alike.
     */
    @Override
    public int hashCode() {
        if (this.action != null) {
            int i = this.action.hashCode();
            return i;
        } else {
            return 0;
        }
    }

    /**
     * Gets a name for actionId from Event.actionName. When that gives ACTION_UNKNOWN, the platform
     * action's label is used instead if one is set; otherwise the unknown name stays in the
     * result.
     */
    @Override
    public String toString() {
        String actionName;
        StringBuilder builder = new StringBuilder().append("AccessibilityActionCompat: ");
        actionName = Event.actionName(actionId);
        if (actionName.equals("ACTION_UNKNOWN")) {
            // The cast requires action to be a platform AccessibilityAction. Any other object
            // given to the main constructor makes this throw ClassCastException.
            AccessibilityNodeInfo.AccessibilityAction actionObj = (AccessibilityNodeInfo.AccessibilityAction) this.action;
            if (actionObj.getLabel() != null) {
                actionName = actionObj.getLabel().toString();
            }
        }
        return builder.append(actionName).toString();
    }

    /**
     * When actionArg is non-null it is stored as is, and labelArg plays no part. When actionArg is
     * null, a new platform action is created from actionId1 and labelArg.
     */
    public AccessibilityActionCompat(Object actionArg, int actionId1, CharSequence labelArg, Class argumentsClass) {
        super();

        actionId = actionId1;
        if (actionArg == null) {
            action = new AccessibilityNodeInfo.AccessibilityAction(actionId1, labelArg);
        } else {
            action = actionArg;
        }
    }

    static {
        // The first twenty-two ids are successive powers of two, from 1 to 2097152, so each
        // standard action takes one bit. All of them pass a null action, so the constructor
        // creates their platform objects.
        new AccessibilityActionCompat(null, 1, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 2, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 4, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 8, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 16, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 32, (CharSequence) null, (Class) null);
        AccessibilityActionCompat actionCompat = new AccessibilityActionCompat(null, 64, (CharSequence) null, (Class) null);
        ACCESSIBILITY_FOCUS = actionCompat;
        AccessibilityActionCompat actionCompat2 = new AccessibilityActionCompat(null, 128, (CharSequence) null, (Class) null);
        CLEAR_ACCESSIBILITY_FOCUS = actionCompat2;
        new AccessibilityActionCompat(null, 256, (CharSequence) null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 512, (CharSequence) null, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(null, 1024, (CharSequence) null, MoveHtmlArguments.class);
        new AccessibilityActionCompat(null, 2048, (CharSequence) null, MoveHtmlArguments.class);
        AccessibilityActionCompat actionCompat3 = new AccessibilityActionCompat(null, 4096, (CharSequence) null, (Class) null);
        SCROLL_FORWARD = actionCompat3;
        AccessibilityActionCompat actionCompat4 = new AccessibilityActionCompat(null, 8192, (CharSequence) null, (Class) null);
        SCROLL_BACKWARD = actionCompat4;
        new AccessibilityActionCompat(null, 16384, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 32768, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 65536, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 131072, (CharSequence) null, SetSelectionArguments.class);
        new AccessibilityActionCompat(null, 262144, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 524288, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 1048576, (CharSequence) null, (Class) null);
        new AccessibilityActionCompat(null, 2097152, (CharSequence) null, SetTextArguments.class);

        // Read once here, then compared below against each action's minimum API level.
        int sdkInt = Build.VERSION.SDK_INT;

        // Platform action objects exist only from the API level each action was added in
        Object platformAction;
        // Reset before every check, so that a platform object fetched for one action never carries
        // over to the next wrapper when the next check fails.
        platformAction = null;
        // Example: on API 22 this test fails and platformAction stays null. The constructor then
        // builds AccessibilityAction(android.R.id.accessibilityActionShowOnScreen, null) itself.
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionShowOnScreen();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionShowOnScreen, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionScrollToPosition();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollToPosition, (CharSequence) null, ScrollToPositionArguments.class);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionScrollUp();
        }

        // SCROLL_UP through SCROLL_RIGHT are the only kept constants built from gated actions. On
        // API 23 and above they hold the platform's own action objects.
        SCROLL_UP = new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollUp, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionScrollLeft();
        }

        SCROLL_LEFT = new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollLeft, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionScrollDown();
        }

        SCROLL_DOWN = new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollDown, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionScrollRight();
        }

        SCROLL_RIGHT = new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollRight, (CharSequence) null, (Class) null);
        platformAction = null;
        // Paging actions need API 29. The checks below use other thresholds as well: 23, 24, 26,
        // 28, 30, 32, 33 and 34.
        if (sdkInt >= 29) {
            platformAction = AccessibilityActionConstants.actionPageUp();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionPageUp, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 29) {
            platformAction = AccessibilityActionConstants.actionPageDown();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionPageDown, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 29) {
            platformAction = AccessibilityActionConstants.actionPageLeft();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionPageLeft, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 29) {
            platformAction = AccessibilityActionConstants.actionPageRight();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionPageRight, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 23) {
            platformAction = AccessibilityActionConstants.actionContextClick();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionContextClick, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 24) {
            platformAction = AccessibilityActionConstants.actionSetProgress();
        }

        // Set-progress has its own threshold of 24 and names an arguments class, as the
        // scroll-to-position and move-window entries do.
        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionSetProgress, (CharSequence) null, SetProgressArguments.class);
        platformAction = null;
        if (sdkInt >= 26) {
            platformAction = AccessibilityActionConstants.actionMoveWindow();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionMoveWindow, (CharSequence) null, MoveWindowArguments.class);
        platformAction = null;
        if (sdkInt >= 28) {
            platformAction = AccessibilityActionConstants.actionShowTooltip();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionShowTooltip, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 28) {
            platformAction = AccessibilityActionConstants.actionHideTooltip();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionHideTooltip, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 30) {
            platformAction = AccessibilityActionConstants.actionPressAndHold();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionPressAndHold, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 30) {
            platformAction = AccessibilityActionConstants.actionImeEnter();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionImeEnter, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 32) {
            platformAction = AccessibilityActionConstants.actionDragStart();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionDragStart, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 32) {
            platformAction = AccessibilityActionConstants.actionDragDrop();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionDragDrop, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 32) {
            platformAction = AccessibilityActionConstants.actionDragCancel();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionDragCancel, (CharSequence) null, (Class) null);
        platformAction = null;
        if (sdkInt >= 33) {
            platformAction = AccessibilityActionConstants.actionShowTextSuggestions();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionShowTextSuggestions, (CharSequence) null, (Class) null);
        platformAction = null;
        // This last action is fetched from AccessibilityActionConstants34 rather than
        // AccessibilityActionConstants and needs API 34.
        if (sdkInt >= 34) {
            platformAction = AccessibilityActionConstants34.actionScrollInDirection();
        }

        new AccessibilityActionCompat(platformAction, android.R.id.accessibilityActionScrollInDirection, (CharSequence) null, (Class) null);
    }
}
