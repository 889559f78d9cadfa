// Stand-in for androidx.core's AccessibilityNodeInfoCompat platform-action lookups: the platform's own AccessibilityAction constants.
package app.core;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class AccessibilityActionConstants {
    /**
     * Each returns the platform AccessibilityAction itself, read with no API-level check. Androidx
     * wraps each action in an AccessibilityActionCompat and leaves the platform action null on
     * levels that lack it.
     */
    public static Object actionContextClick() { return AccessibilityAction.ACTION_CONTEXT_CLICK; }
    public static Object actionDragCancel() { return AccessibilityAction.ACTION_DRAG_CANCEL; }
    public static Object actionDragDrop() { return AccessibilityAction.ACTION_DRAG_DROP; }
    public static Object actionDragStart() { return AccessibilityAction.ACTION_DRAG_START; }
    public static Object actionHideTooltip() { return AccessibilityAction.ACTION_HIDE_TOOLTIP; }
    public static Object actionImeEnter() { return AccessibilityAction.ACTION_IME_ENTER; }
    public static Object actionMoveWindow() { return AccessibilityAction.ACTION_MOVE_WINDOW; }
    public static Object actionPageDown() { return AccessibilityAction.ACTION_PAGE_DOWN; }
    public static Object actionPageLeft() { return AccessibilityAction.ACTION_PAGE_LEFT; }
    public static Object actionPageRight() { return AccessibilityAction.ACTION_PAGE_RIGHT; }
    public static Object actionPageUp() { return AccessibilityAction.ACTION_PAGE_UP; }
    public static Object actionPressAndHold() { return AccessibilityAction.ACTION_PRESS_AND_HOLD; }
    public static Object actionScrollDown() { return AccessibilityAction.ACTION_SCROLL_DOWN; }
    public static Object actionScrollLeft() { return AccessibilityAction.ACTION_SCROLL_LEFT; }
    public static Object actionScrollRight() { return AccessibilityAction.ACTION_SCROLL_RIGHT; }
    public static Object actionScrollToPosition() { return AccessibilityAction.ACTION_SCROLL_TO_POSITION; }
    public static Object actionScrollUp() { return AccessibilityAction.ACTION_SCROLL_UP; }
    public static Object actionSetProgress() { return AccessibilityAction.ACTION_SET_PROGRESS; }
    public static Object actionShowOnScreen() { return AccessibilityAction.ACTION_SHOW_ON_SCREEN; }
    public static Object actionShowTextSuggestions() { return AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS; }
    public static Object actionShowTooltip() { return AccessibilityAction.ACTION_SHOW_TOOLTIP; }
}
