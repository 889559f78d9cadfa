// Stand-in for Guava's ImmutableList.Builder under the name the track-info factory uses.
package app.core;

public final class SegmentBuilder extends ImmutableListBuilder {
    @Override
    public SegmentList build() {
        return new SegmentList(elements.toArray());
    }
}
