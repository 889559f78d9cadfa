// Stand-in for media3's JpegMotionPhotoExtractor: here a JPEG (SOI marker 0xFFD8) read as one image sample.
package app.core;

public final class MotionPhotoExtractor extends SingleSampleExtractor {
    public MotionPhotoExtractor() {
        super(0xFFD8, 2, "image/jpeg");
    }
}
