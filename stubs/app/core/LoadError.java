// Stand-in for Coil's ErrorResult: the image to show instead, the request and the failure.
package app.core;

public final class LoadError implements Requests {
    public final Sink image;
    public final LoadRequest request;
    public final Throwable throwable;

    public LoadError(Sink image, LoadRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public LoadRequest getRequest() {
        return request;
    }
}
