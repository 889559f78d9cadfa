// Stand-in for media3's Id3Frame: an ID3 frame and its four-character id.
package app.core;

public abstract class BaseFrame implements MetadataEntry {
    public final String id;

    public BaseFrame(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
