// Stand-in for media3's SequenceableLoader: the loader calls ThrottledSource hands on.
package app.core;

public interface BufferedLoader {
    void reevaluateBuffer(long position);

    boolean continueLoading(LoadingInfo info);

    boolean isLoading();

    long bufferedPosition();

    long nextLoadPosition();
}
