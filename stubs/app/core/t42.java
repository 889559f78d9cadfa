// Stand-in for media3's MediaSource.MediaPeriodId under its short name: the period uid and its window sequence.
package app.core;

public final class t42 {
    public final Object a;
    public final long d;

    public t42(Object periodUid, long windowSequenceNumber) {
        this.a = periodUid;
        this.d = windowSequenceNumber;
    }
}
