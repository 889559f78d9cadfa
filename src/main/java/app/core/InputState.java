/*
 * Key for an image load made from a loader, a request and an equality delegate. Loader and
 * delegate are compared with Intrinsics.l. The request counts toward equality and hashing only
 * through the delegate: a compares two requests and b hashes one.
 */
package app.core;

public final class InputState {

    public final EpgService imageLoader;
    public final LoadRequest request;
    public final mj modelEqualityDelegate;

    public InputState(EpgService imageLoader, LoadRequest request, mj modelEqualityDelegate) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InputState) {
            InputState inputState = (InputState) obj;
            // This object's delegate compares the two requests, after the delegates themselves
            // were found equal.
            return Intrinsics.l(this.imageLoader, inputState.imageLoader) && Intrinsics.l(this.modelEqualityDelegate, inputState.modelEqualityDelegate) && this.modelEqualityDelegate.a(this.request, inputState.request);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EpgService loader = this.imageLoader;
        // The hash is (loader hash * 31 + delegate hash) * 31 + b(request). Unlike equals, it
        // calls hashCode directly on the loader and the delegate.
        int hashCode = (loader.hashCode() * 31) + this.modelEqualityDelegate.hashCode();
        return (hashCode * 31) + this.modelEqualityDelegate.b(this.request);
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + this.imageLoader + ", request=" + this.request + ", modelEqualityDelegate=" + this.modelEqualityDelegate + ')';
    }
}
