// Stand-in for OkHttp's HttpUrl.Builder under a second renamed name (RetrofitBuilder), building a RetrofitConfig.
package app.core;

public final class RetrofitBuilder {
    private final UrlBuilder builder = new UrlBuilder();

    public void baseUrl(okhttp3.HttpUrl base, String input) {
        builder.parse(base, input);
    }

    public RetrofitConfig build() {
        return new RetrofitConfig(builder.build());
    }
}
