// Stand-in for media3's ExtractorOutput (short names): k receives the seek map.
package app.core;

public interface vv0 {
    void k(TimeSource seekMap);
}
