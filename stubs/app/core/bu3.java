// Stand-in for Compose UI's TextToolbar under an obfuscated name: shows the text selection menu.
package app.core;

public interface bu3 {
    void show(sz2 rect, z31 onCopyRequested, ts3 onCutRequested, z31 onActionRequested, z31 onSelectAllRequested, ts3 onPasteRequested);
}
