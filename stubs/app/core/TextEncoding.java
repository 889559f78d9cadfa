// Stand-in for Kotlin's Charsets.UTF_8 under the renamed holder TextEncoding.
package app.core;

import java.nio.charset.Charset;

public final class TextEncoding {
    public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

    private TextEncoding() {
    }
}
