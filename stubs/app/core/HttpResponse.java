// Stand-in for OkHttp's Response under its renamed name: hands on to okhttp3.Response; body is read as a field.
package app.core;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class HttpResponse {
    public final Response response;
    public final ResponseBody body;
    public final okhttp3.MediaType contentType;

    public HttpResponse(Response response) {
        this.response = response;
        this.body = response.body();
        this.contentType = body == null ? null : body.contentType();
    }

    public okhttp3.Headers getHeaders() {
        return response.headers();
    }

    public HttpResponseBuilder newBuilder() {
        return new HttpResponseBuilder(response.newBuilder(), body);
    }
}
