/*
 * Content observer that, on each change notification, captures a fresh snapshot from its owner's
 * context, attributes and routed device and hands it back to the owner.
 */
package app.core;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class UriContentObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final UriOwner owner;
    public final Uri uri;

    public UriContentObserver(UriOwner owner, Handler handler, ContentResolver resolver, Uri uri) {
        // The handler sets the thread on which onChange is delivered.
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        UriOwner uriOwner = this.owner;
        uriOwner.onSnapshot(UriOwner.capture(uriOwner.context, uriOwner.attributes, uriOwner.routedDevice));
    }
}
