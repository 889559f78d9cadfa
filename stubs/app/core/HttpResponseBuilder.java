// Stand-in for OkHttp's Response.Builder under its renamed name: the body is set as a field, then build hands on.
package app.core;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponseBuilder {
    public final Response.Builder builder;
    public ResponseBody body;

    public HttpResponseBuilder(Response.Builder builder, ResponseBody body) {
        this.builder = builder;
        this.body = body;
    }

    public HttpResponse build() {
        return new HttpResponse(builder.body(body).build());
    }
}
