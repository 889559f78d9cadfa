/*
 * Read-only contracts for the groups list: each group's id and source kind, plus the groups,
 * selected index and scroll flag.
 */
package app.core

/** A channel group of the groups list: its id and where its channels come from (local, remote, all). */
interface ChannelGroup {
    val id: String
    val kind: Enum<*>
}

/** The groups list's state: its groups, the selected one and whether to scroll to it. */
interface GroupsUiState {
    val groups: List<ChannelGroup>
    val selectedIndex: Int
    val scrollToSelection: Boolean
}
