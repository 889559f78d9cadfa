// Stand-in for media3's Metadata.Entry: one piece of timed metadata. No member of it is called.
package app.core;

public interface MetadataEntry {
}
