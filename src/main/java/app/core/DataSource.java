/*
 * Declares a readable source that is opened from a SourceSpec and later closed, which also
 * registers transfer observers and exposes its URI and response headers.
 */
package app.core;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface DataSource extends ByteReader {
    void close() throws SourceCloseException, StreamCloseException, ResourceCloseException, ChannelCloseException, ReaderCloseException;

    void addTransferListener(TransferObserver observer);

    Map getResponseHeaders();

    long open(SourceSpec spec) throws UnsupportedEncodingException, SourceOpenException, StreamOpenException;

    Uri getUri();
}
