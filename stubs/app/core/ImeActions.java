// Stand-in for Compose text input's ImeAction toString under a renamed holder.
package app.core;

public final class ImeActions {
    private static final String[] NAMES = {"None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    public static String describe(int action) {
        if (action == -1) return "Unspecified";
        return action >= 0 && action < NAMES.length ? NAMES[action] : "Invalid";
    }
}
