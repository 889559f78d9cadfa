// Stand-in for media3's DefaultTrackSelector: holds the track selection parameters.
package app.core;

import android.content.Context;

public final class dj0 {
    private wi0 parameters = new wi0(new vi0(null));

    /**
     * Ignores the context, unlike media3's selector.
     */
    public dj0(Context context) {
    }

    public wi0 d() {
        return parameters;
    }

    public void a(wi0 parameters) {
        this.parameters = parameters;
    }
}
