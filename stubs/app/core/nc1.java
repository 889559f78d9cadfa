// Stand-in for OkHttp's HttpUrl under the short names the player logic calls: f the path segments, i the URL text.
package app.core;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class nc1 {
    public final ArrayList<String> f;
    public final String i;
    private final HttpUrl url;

    nc1(HttpUrl url) {
        this.url = url;
        this.f = new ArrayList<>(url.pathSegments());
        this.i = url.toString();
    }

    public mc1 f() {
        return new mc1(url.newBuilder());
    }

    public String h(String name) {
        return url.queryParameter(name);
    }
}
