// Stand-in for OkHttp's HttpUrl.Builder under the short names the player logic calls; it hands on to okhttp3.
package app.core;

import okhttp3.HttpUrl;

public final class mc1 {
    private HttpUrl.Builder builder;

    public mc1() {
    }

    mc1(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    // Parses url against base (null for an absolute url); throws IllegalArgumentException if it is no http(s) URL.
    public mc1 f(HttpUrl base, String url) {
        HttpUrl parsed = base == null ? HttpUrl.get(url) : base.resolve(url);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        builder = parsed.newBuilder();
        return this;
    }

    public nc1 c() {
        return new nc1(builder.build());
    }

    // Replaces the query parameter's value with REDACTED.
    public mc1 i(String name) {
        builder.setQueryParameter(name, "REDACTED");
        return this;
    }

    // Replaces the path segment at index with REDACTED.
    public mc1 h(int index) {
        builder.setPathSegment(index, "REDACTED");
        return this;
    }
}
