// Stand-ins for androidx.core's AccessibilityViewCommand argument classes, named only as each action's arguments class.
package app.core

/**
 * These are empty classes with no getters. Androidx's argument classes read their values from the
 * action's Bundle.
 */
class MoveAtGranularityArguments
class MoveHtmlArguments
class SetSelectionArguments
class SetTextArguments
class ScrollToPositionArguments
class SetProgressArguments
class MoveWindowArguments
