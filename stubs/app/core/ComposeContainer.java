package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands in for Compose UI's AbstractComposeView under another name: u is the class itself. */
public abstract class ComposeContainer extends FrameLayout {
    public ComposeContainer(Context context) {
        super(context);
    }
}
