/*
 * Wraps another buffered loader and forwards each loading query and call to it unchanged, while
 * keeping a list of limits built at construction.
 */
package app.core;

import java.util.List;

public final class ThrottledSource implements BufferedLoader {

    @Override
    public final void reevaluateBuffer(long position)                                                   { source.reevaluateBuffer(position); }

    @Override
    public final boolean continueLoading(LoadingInfo info)    { return source.continueLoading(info); }

    @Override
    public final boolean isLoading() { return source.isLoading(); }

    @Override
    public final long bufferedPosition()                     { return source.bufferedPosition(); }
    @Override
    public final long nextLoadPosition()                     { return source.nextLoadPosition(); }


    /**
     * Every override calls source directly, so a null source makes each of them throw
     * NullPointerException.
     */
    public ThrottledSource(BufferedLoader source, List list) {
        this.source = source;
        this.limits = FrozenList.copyOf(list);
    }

    public final FrozenList limits;
    public final BufferedLoader source;

    }
