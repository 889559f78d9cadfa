package app.core;

import android.view.View;

/** Stands in for Compose UI's platform text input host: the view an input connection is made for. */
public class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
