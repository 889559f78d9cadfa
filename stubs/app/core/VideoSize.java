// Stand-in for media3's VideoSize: width and height of the video in pixels, 0 while unknown.
package app.core;

public final class VideoSize {
    public static final VideoSize UNKNOWN = new VideoSize(0, 0);
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
