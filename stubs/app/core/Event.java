// Stand-in for androidx.lifecycle's Lifecycle.Event; R8 merged androidx.core's action symbolic name in (from the platform's action text).
package app.core;

public enum Event {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The platform's symbolic name of an accessibility action id, ACTION_UNKNOWN when it has none. */
    public static String actionName(int actionId) {
        String text = new android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction(actionId, null).toString();
        int start = text.indexOf("ACTION_");
        if (start < 0) return "ACTION_UNKNOWN";
        int end = text.indexOf(' ', start);
        return end < 0 ? text.substring(start) : text.substring(start, end);
    }
}
