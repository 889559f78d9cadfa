/*
 * Declares the operations a MediaCodec wrapper offers. It dequeues input and output buffer indices
 * and hands out those buffers. It queues plain or secure input, and releases or renders output
 * buffers by index. It configures the output surface, callback, scaling mode and parameters, and
 * checks format support. start, flush and release control the wrapped codec's lifecycle.
 */
package app.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

import app.core.tm1;
import app.core.u22;
import app.core.uc0;

public interface CodecAdapter {


        int dequeueInputIndex();

        int dequeueOutput(MediaCodec.BufferInfo bufferInfo);

        ByteBuffer getInputBuffer(int i);

        MediaFormat getOutputFormat();

        ByteBuffer getOutputBuffer(int i);

        void queueInput(int i, int i2, long j, int flags);

        void queueSecureInput(int i, uc0 secureInputInfo, long j, int flags);

        boolean supportsFormat(tm1 format);

        void releaseOutputBuffer(int index);

        void setScalingMode(int mode);

        void setCallback(u22 callback, Handler hndl);

        void setOutputSurface(Surface surface);

        void setParameters(Bundle bundle);

        void renderOutputBuffer(int index, long renderTimestampNs);

     void flush();

        void start();

        void release();
}
