/*
 * Runs one of three jobs chosen by mode. Mode 0 passes the settings held in payload's i to
 * connection.i.a, mode 1 passes a stream to connection.i.b, and any other mode merges peer
 * settings into the connection. The merge stores its result in y under the connection's locks,
 * queues a mode 0 task, writes the result through E, and then shifts every open stream by the
 * change in a(). Every branch returns -1L.
 */
package app.core;

import java.io.IOException;

public final class Http2ReaderTask
        extends jr3 {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public Http2ReaderTask(String name, Object owner, Object payload, int mode) {
        super(name, true);
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final long a() {

        switch (this.mode) {
            case 0: {
                qb1 connection = (qb1) this.owner;
                connection.i.a(connection, (bg3) ((x03) this.payload)
                        .i);
                return -1L;
            }
            case 1: {
                qb1 connection;
                try {
                    xb1 stream = (xb1) this.payload;
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        connection = (qb1) this.owner;
                        connection.i.b(stream);
                    } catch (IOException e) {
                        wo2 logger = wo2.a;
                        wo2 loggerRef = wo2.a;
                        connection = (qb1) this.owner;
                        String message = "Http2Connection.Listener failure for " + connection.k;

                        wo2.i(message, 4, e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            ((xb1) this.payload).c(2, e);
                        } catch (IOException ignored) {
                        }
                    }
                } finally {
                }
                return -1L;
            }
            default: {
                yk0 syn = (yk0) this.owner;
                bg3 peerSettings = (bg3) this.payload;
                x03 newSettings = new x03();

                long delta;
                xb1[] streamsSnapshot;
                qb1 connection1 = syn.k;

                // E's lock is taken first and is kept after the connection's lock is released.
                // Storing y, queuing the mode 0 task and writing through E therefore all happen
                // under one hold of E.
                synchronized (connection1.E) {
                    synchronized (connection1) {
                        bg3 current = connection1.y;
                        bg3 merged = new bg3();
                        merged.b(current);
                        merged.b(peerSettings);
                        newSettings.i = merged;

                        // If a() gives 100 for current and 150 for merged, delta is 50; a merged
                        // value of 80 gives -20 instead.
                        delta = (long) ((bg3) newSettings.i).a() - current.a();
                        // The copy is taken while the lock is held because the streams are updated
                        // only after both locks are released.
                        streamsSnapshot = (delta != 0L && !connection1.j.isEmpty())
                                ? connection1.j.values().toArray(new xb1[0])
                                : null;

                        bg3 newSettings2 = (bg3) newSettings.i;
                        ai1.q(newSettings2, "<set-?>");
                        connection1.y = newSettings2;

                        connection1.r.c(new Http2ReaderTask(connection1.k + " onSettings", connection1, newSettings, 0), 0L);
                    }

                    try {
                        connection1.E.b((bg3) newSettings.i);
                    } catch (IOException e) {
                        connection1.b(2, 2, e);
                    }
                }

                if (streamsSnapshot != null) {
                    for (xb1 stream : streamsSnapshot) {
                        synchronized (stream) {
                            // With a delta of 50, every f grows by 50 and notifyAll wakes that
                            // stream's waiters. With -20, each f shrinks by 20 and no thread is
                            // woken.
                            stream.f += delta;
                            if (delta > 0L) {
                                stream.notifyAll();
                            }
                        }
                    }
                }

                return -1L;
            }
        }
    }
}
