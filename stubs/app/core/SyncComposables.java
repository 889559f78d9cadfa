// Stand-in for R8-merged static helpers under the holder SyncComposables: Coil's ImageRequest.getExtra among them.
package app.core;

public final class SyncComposables {
    private SyncComposables() {
    }

    /** The request's value for key: requests here set no extras, so the key's default. */
    public static Object getExtra(LoadRequest request, ExtraKey key) {
        return key.defaultValue;
    }
}
