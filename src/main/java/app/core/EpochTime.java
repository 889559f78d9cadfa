package app.core;

public final class EpochTime implements InstantProvider {
    /** The number of seconds elapsed since the Unix epoch. */
    public final long seconds;
    /** The nanoseconds component. */
    public final int nanos;

    /**
     * The two constructors differ only in parameter order and are chosen by argument types.
     */
    public EpochTime(int nanos, long seconds) {
        this.nanos = nanos;
        this.seconds = seconds;
    }

    public EpochTime(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    /**
     * Peeks 12 bytes of the input into the buffer and reads the nanoseconds and seconds from it.
     */
    public static EpochTime read (ExtractorInput input, ParsableBytes buffer){
        // Peeking leaves the read position of the input unchanged.
        input.peekFully(buffer.data,0,12);
        buffer.setPosition(0);
        int nanos = buffer.readInt();
        long seconds = buffer.readLong();
        return new EpochTime(nanos,seconds);
    }

    @Override
    public Moment toInstant() {

        Moment instant = Moment.MIN;
        // A seconds value outside Moment's range throws instead of clamping.
        if (seconds >= instant.epochSeconds) {
            Moment max = Moment.MAX;
            if (seconds <= max.epochSeconds) {
                long nanosLong = nanos;
                // Floor division of the nanoseconds by one second.
                long secDiff = nanosLong / 1000000000L;
                // Division truncates toward zero, so negative non-multiples step down one: nanos
                // -1 gives secDiff -1. Because nanos is an int, secDiff stays within -3..2.
                if ((nanosLong ^ 1000000000L) < 0L && secDiff * 1000000000L != nanosLong) {
                    secDiff += -1L;
                }
                long totalSeconds = seconds + secDiff;
                if ((seconds ^ totalSeconds) < 0L && (secDiff ^ seconds) >= 0L) {
                    // The addition overflowed.
                    if (seconds > 0L) {
                        return max;
                    }
                } else if (totalSeconds >= -31557014167219200L) {
                    if (totalSeconds > 31556889864403199L) {
                        return max;
                    }
                    long nanoRem = nanosLong % 1000000000L;
                    // Floor modulus of the nanoseconds by one second.
                    int nanoDiff = (int) (nanoRem + (((nanoRem ^ 1000000000L) & (-nanoRem | nanoRem)) >> 63 & 1000000000L));
                    // nanos -1 gives nanoDiff 999999999 with one second taken off. nanos
                    // 1500000000 gives 500000000 with one second added.
                    return new Moment(totalSeconds, nanoDiff);
                }
                // Reached on a negative overflow or a total below the lower bound.
                return instant;
            }
        }
        throw new InvalidArgumentException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
    }
}
