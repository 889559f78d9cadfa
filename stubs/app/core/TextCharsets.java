// Stand-in for Kotlin's Charsets holder under its renamed name.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
}
