// Stand-in for Coil's ImageRequest: what to load and the request's own fallback and error image factories.
package app.core;

public final class LoadRequest {
    public final Object data;
    public final LoadConfig config;
    public final UnaryCallback fallbackFactory;
    public final UnaryCallback errorFactory;
    public final ImageRequestState defined;

    public LoadRequest(Object data, LoadConfig config, UnaryCallback fallbackFactory, UnaryCallback errorFactory) {
        this(data, config, fallbackFactory, errorFactory, new ImageRequestState(null, null, null));
    }

    public LoadRequest(Object data, LoadConfig config, UnaryCallback fallbackFactory, UnaryCallback errorFactory, ImageRequestState defined) {
        this.defined = defined;
        this.data = data;
        this.config = config;
        this.fallbackFactory = fallbackFactory;
        this.errorFactory = errorFactory;
    }

    public static RequestBuilder builder(LoadRequest request) {
        return new RequestBuilder(request);
    }
}
