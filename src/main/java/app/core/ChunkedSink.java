/*
 * Writes a body in HTTP chunked transfer encoding onto a codec's buffered output: each nonempty
 * write emits the byte count in hex, CRLF, the bytes and CRLF, and close emits the terminating
 * zero chunk. Close also detaches and clears the shared timeout and sets the codec's state to 3.
 * Later writes throw and flushes do nothing.
 */
package app.core;

public final class ChunkedSink implements OutputSink {
    public boolean closed;
    public final HttpStreamCodec sink;
    public final DelegatingTimeout timeout;

    public ChunkedSink(HttpStreamCodec codec) {
        this.sink = codec;
        this.timeout = new DelegatingTimeout(((BufferedOutput) codec.output).timeout());
    }

    @Override
    public final void write(DataBuffer source, long j) {
        BufferedOutput output = (BufferedOutput) this.sink.output;
        if (!this.closed) {
            // A zero-length write returns early, since a chunk of size 0 would end the body.
            if (j == 0) {
                return;
            }
            output.writeHex(j);
            output.writeText("\r\n");
            output.write(source, j);
            output.writeText("\r\n");
            return;
        }
        throw new IllegalStateException("closed");
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferedOutput) this.sink.output).writeText("0\r\n\r\n");
        DelegatingTimeout timeout = this.timeout;
        IoTimeout delegate = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.sink.state = 3;
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferedOutput) this.sink.output).flush();
    }
}
