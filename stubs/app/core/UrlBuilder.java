// Stand-in for OkHttp's HttpUrl.Builder under its renamed name: parses with the real okhttp3.HttpUrl.
package app.core;

import okhttp3.HttpUrl;

public final class UrlBuilder {
    private HttpUrl url;

    /** Parses input, relative to base when one is given; a malformed URL throws IllegalArgumentException. */
    public void parse(HttpUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.resolve(input);
        if (url == null) throw new IllegalArgumentException("Invalid URL: " + input);
    }

    public HttpUrl build() {
        return url;
    }
}
