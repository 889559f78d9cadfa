// Stand-in for androidx.core's API 34 platform-action lookup: the platform's ACTION_SCROLL_IN_DIRECTION.
package app.core;

public final class AccessibilityActionConstants34 {
    /**
     * No API-level check here. Androidx gives a null platform action below API 34.
     */
    public static Object actionScrollInDirection() {
        return android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }
}
