// Stand-in for the image loader's OkHttp call factory under its renamed name: hands each call on to the HttpClient.
package app.core;

import okhttp3.Call;
import okhttp3.Request;

public final class HttpCallFactory implements Call.Factory {
    public final HttpClient client;

    public HttpCallFactory(HttpClient client) {
        this.client = client;
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
