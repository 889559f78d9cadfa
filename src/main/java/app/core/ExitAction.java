/*
 * Three constants with no fields or methods; their declared order fixes each one's ordinal.
 */
package app.core;

public enum ExitAction {
    ExitReorder, LeaveLive, ShowPanels
}
