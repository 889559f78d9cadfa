// Stand-in for media3's ExtractorOutput.PLACEHOLDER: an output that may not be used.
package app.core;

public final class PlaceholderOutput implements SessionCallback {
    public final int kind;

    public PlaceholderOutput(int kind) {
        this.kind = kind;
    }

    @Override
    public TrackWriter createTrackGroup(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addListener(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void release() {
        throw new UnsupportedOperationException();
    }
}
