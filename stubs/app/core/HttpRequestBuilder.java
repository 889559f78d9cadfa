// Stand-in for OkHttp's Request.Builder under a renamed name: builds a real okhttp3.Request for the RetrofitConfig URL.
package app.core;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class HttpRequestBuilder {
    public RetrofitConfig config;
    private final Request.Builder builder = new Request.Builder();

    public void method(String method, RequestBody body) {
        builder.method(method, body);
    }

    public Request build() {
        return builder.url(config.url).build();
    }
}
