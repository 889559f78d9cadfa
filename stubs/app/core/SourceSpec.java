// Stand-in for media3's DataSpec: the uri and byte range a data source opens.
package app.core;

import android.net.Uri;

public final class SourceSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public SourceSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }
}
