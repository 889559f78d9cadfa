// Stand-in for the map value that ComposeHelpers.filterKeys reads: an entry that may be disabled.
package app.core;

public class EntryState {
    public boolean disabled;
}
