// Stand-in for OkHttp's HttpUrl under a renamed name (RetrofitConfig): holds the real okhttp3.HttpUrl.
package app.core;

import okhttp3.HttpUrl;

public final class RetrofitConfig {
    public final HttpUrl url;

    public RetrofitConfig(HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
