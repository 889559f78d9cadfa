/*
 * Produces vw2 instances: the constructor fixes an ExtractorSupplier over the given wv0, a
 * ValueHolder, a ConfigSupport and a buffer size of 1048576, which is 1024 × 1024, and d combines
 * these with each d32 item.
 */
package app.core;

import app.core.be0;
import app.core.d32;
import app.core.i64;
import app.core.po;
import app.core.s42;
import app.core.vw2;
import app.core.wv0;

public final class SourceFactory implements s42 {
    public final be0 downloader;
    public final ExtractorSupplier cache;
    public final ValueHolder allocator;
    public final ConfigSupport listener;
    public final int bufferSize;

    public SourceFactory(be0 downloader, wv0 source) {
        ExtractorSupplier cacheStore = new ExtractorSupplier(15, source);
        ValueHolder valueHolder = new ValueHolder();
        ConfigSupport configSupport = new ConfigSupport(23);
        this.downloader = downloader;
        this.cache = cacheStore;
        this.allocator = valueHolder;
        this.listener = configSupport;
        this.bufferSize = 1048576;
    }

    /**
     * a, b and c ignore their argument and return this, so chaining them leaves the factory
     * unchanged.
     */
    @Override
    public final s42 a(boolean flag) {
        return this;
    }

    @Override
    public final s42 b() {
        return this;
    }

    @Override
    public final s42 c(i64 option) {
        return this;
    }

    @Override
    public final po d(d32 item) {
        vw2 source;
        // The getClass calls make a null item.b throw NullPointerException before anything is
        // built; allocator is checked the same way but is not passed to vw2.
        item.b.getClass();
        this.allocator.getClass();
        item.b.getClass();
        item.b.getClass();
        source = new vw2(item, this.downloader, this.cache, ListenerDefaults.DEFAULT_LISTENER, this.listener, this.bufferSize, null);
        return source;
    }
}
