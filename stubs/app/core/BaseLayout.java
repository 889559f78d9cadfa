// Stand-in for the view-group base that DrawBlockingLayout extends: a plain FrameLayout.
package app.core;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseLayout extends FrameLayout {
    public BaseLayout(Context context) {
        super(context);
    }
}
