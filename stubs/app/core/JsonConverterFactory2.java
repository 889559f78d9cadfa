// Stand-in for androidx.core's SoftwareKeyboardControllerCompat, one of the R8-merged meanings of JsonConverterFactory2.
package app.core;

import android.view.View;

public class JsonConverterFactory2 implements WindowViewHandle {
    public final View view;

    public JsonConverterFactory2(View view) {
        this.view = view;
    }
}
