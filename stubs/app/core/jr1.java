package app.core;

/** Stands in for Compose foundation's LazyListScope under its short name; x0 is items. */
public final class jr1 extends LazyListScope {
    public void x0(int count, Object key, Object contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }
}
