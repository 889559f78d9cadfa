// Stand-in for Navigation's ActivityNavigator: holds the context it would start activities from.
package app.core;

public final class w3 {
    public final android.content.Context context;

    public w3(android.content.Context context) {
        this.context = context;
    }
}
