// Stand-in for androidx.core's SoftwareKeyboardControllerCompat, one of the R8-merged meanings of JsonConverterFactory2;
// kind 13 is Compose text's PlatformFontFamilyTypefaceAdapter over its platform typeface loader (delegate).
package app.core;

import android.view.View;

public class JsonConverterFactory2 implements WindowViewHandle {
    public final View view;

    public Object delegate;

    public JsonConverterFactory2(View view) {
        this.view = view;
    }

    public JsonConverterFactory2(int kind, boolean unused) {
        this.view = null;
        if (kind == 13) {
            this.delegate = new TypefaceLoader();
        }
    }
}
