// Stand-in for OkHttp's MediaType companion under its renamed name: parses with the real okhttp3.MediaType.
package app.core;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class ContentTypes {
    public static final Pattern pattern = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    public static MediaType of(String value) {
        return MediaType.get(value);
    }
}
