/*
 * Keeps an anchor made of a position, a coordinate and two flags, and moves it through several
 * separate routines. The view routines read edges and sizes from helper cast to
 * OrientationMetrics. appendBytes treats helper as a growable byte array written at coordinate.
 * The mode fixed by the constructor decides how reset and toString behave. The layoutFromEnd flag
 * picks the end or start edge for view anchoring, and it also gates assignPosition, consumeOffset,
 * offsetBy and appendBytes.
 */
package app.core;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    /**
     * The view methods cast this to OrientationMetrics and appendBytes casts it to byte[], so
     * calling a method whose cast does not match the held object throws ClassCastException.
     */
    public Object helper;

    /**
     * Set only by the constructors: 0 for the AnchorSource one, 1 for the no-argument one and 2
     * for the int one; reset and toString switch on it.
     */
    public final int mode;

    public void reset() {

        // Every mode clears both flags; only mode 1 also returns position to -1 and coordinate to
        // Integer.MIN_VALUE.
        switch (mode) {
        case 0:
            layoutFromEnd = false;
            valid = false;
            break;

        case 1:
            position = -1;
            coordinate = Integer.MIN_VALUE;
            layoutFromEnd = false;
            valid = false;
            break;

        default:
            layoutFromEnd = false;
            valid = false;
            break;
        }
    }

    public void assignCoordinate() {
        coordinate = layoutFromEnd ? ((OrientationMetrics) helper).getEndAfterPadding()
                : ((OrientationMetrics) helper).getStartAfterPadding();
    }


    public void assignFromViewWithEdge(View child, int position) {

        // This is zero when lastMeasured is Integer.MIN_VALUE and otherwise how far totalSpace
        // exceeds lastMeasured; only a negative result takes the adjusting path below.
        int lastMeasuredTranslation =
                Integer.MIN_VALUE == ((OrientationMetrics) helper).lastMeasured ? 0 :
                        ((OrientationMetrics) helper).getTotalSpace() -
                                ((OrientationMetrics) helper).lastMeasured;


        if (lastMeasuredTranslation >= 0)
            assignFromView(child, position);

        else {

            this.position = position;

            if (layoutFromEnd) {

                int possibleEnd = ((OrientationMetrics) helper).getEndAfterPadding() -
                        lastMeasuredTranslation - ((OrientationMetrics) helper).getDecoratedEnd(child);

                coordinate = ((OrientationMetrics) helper)
                        .getEndAfterPadding() - possibleEnd;

                if (possibleEnd <= 0) return;

                int shrinkedEnd = coordinate -
                        ((OrientationMetrics) helper)
                                .getDecoratedMeasurement(child);

                final int startAfterPadding = ((OrientationMetrics) helper).getStartAfterPadding();

                final int endSpace =
                        (startAfterPadding + Math.min(((OrientationMetrics) helper)
                                .getDecoratedStart(child) - startAfterPadding, 0));

                if (shrinkedEnd < endSpace) coordinate += Math.min(possibleEnd, endSpace - shrinkedEnd);

            } else {

                // The coordinate starts at the child's decorated start and is pulled back by at
                // most possibleEnd, its distance from the padded start, when start plus
                // measurement overruns the adjusted end. Example: start padding 0, decorated start
                // 40, measurement 100, end 120, translation -10 and decorated end 140 give
                // possibleEnd 40, shrinkedStart 140, endSpace -10 and shrinkedEnd 130, so the
                // coordinate drops by min(40, 10) to 30.
                int shrinkedStart = ((OrientationMetrics) helper)
                        .getDecoratedStart(child);

                int possibleEnd = shrinkedStart - ((OrientationMetrics) helper)
                        .getStartAfterPadding();

                coordinate = shrinkedStart;

                if (possibleEnd <= 0) return;

                shrinkedStart = shrinkedStart + ((OrientationMetrics) helper)
                        .getDecoratedMeasurement(child);

                final int endSpace = ((OrientationMetrics) helper)
                        .getEndAfterPadding() - lastMeasuredTranslation
                        - ((OrientationMetrics) helper).getDecoratedEnd(child);

                int shrinkedEnd = ((OrientationMetrics) helper)
                        .getEndAfterPadding() - Math.min(0, endSpace);

                if (shrinkedEnd - shrinkedStart < 0)
                    coordinate -= Math.min(possibleEnd, -(shrinkedEnd - shrinkedStart));

            }

        }

    }

    public void assignFromView(View child, int position) {

        if (layoutFromEnd) {

            final int possibleEnd = ((OrientationMetrics) helper)
                    .getDecoratedEnd(child);

            int lastMeasuredTranslation =
                    Integer.MIN_VALUE == ((OrientationMetrics) helper).lastMeasured ? 0 :
                            ((OrientationMetrics) helper).getTotalSpace() -
                                    ((OrientationMetrics) helper).lastMeasured;

            coordinate = possibleEnd + lastMeasuredTranslation;

        } else coordinate = ((OrientationMetrics) helper)
                .getDecoratedStart(child);

        this.position = position;
    }

    /**
     * Requires layoutFromEnd to be false on entry, checked through CollectionUtils.checkState. The
     * flag is then set only when position matches the stored one, and in that case coordinate
     * becomes 3 and valid is cleared.
     */
    public void assignPosition(int position) {

        CollectionUtils.checkState(!layoutFromEnd);

        layoutFromEnd = position == this.position;

        if (layoutFromEnd) {
            coordinate = 3;
            valid = false;
        }

    }

    /**
     * Acts only while the flag is set: it subtracts offset from coordinate, clears layoutFromEnd,
     * marks valid and returns true; with the flag clear it returns false and changes nothing.
     */
    public boolean consumeOffset(int offset) {

        if (!layoutFromEnd) return false;

        else {
            this.coordinate = this.coordinate - offset;
            this.layoutFromEnd = false;
            this.valid = true;
            return true;
        }

    }

    public void offsetBy(int offset) {
        // The non-short-circuit | keeps the flag set once it is true; a zero or negative offset
        // never sets it but still moves position.
        layoutFromEnd = offset > 0 | layoutFromEnd;
        position = position + offset;
    }

    /**
     * Copies buffer from offset up to the end index length, so count is length - offset, into
     * helper at coordinate. helper grows to twice the needed size when short: a 16-byte array with
     * coordinate 10 and count 8 needs 18 and becomes 36 bytes. Nothing happens while layoutFromEnd
     * is false.
     */
    public void appendBytes(byte[] buffer, int offset, int length) {

        if (!layoutFromEnd) return;

        final int count = length - offset;

        if (((byte[]) helper).length < coordinate + count)
            helper = Arrays.copyOf(((byte[]) helper), (coordinate + count) * 2);

        System.arraycopy(buffer, offset, ((byte[]) helper), coordinate, count);

        coordinate = coordinate + count;

    }

    @Override
    public String toString() {

        switch (mode) {

            case 0:
                return super.toString();

            case 1:
                return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";

            default:
                return super.toString();

        }

    }

    public AnchorInfo(AnchorSource delegate) {
        mode = 0;
        helper = delegate;
    }

    /**
     * Mode 2 starts with a byte array in helper, so appendBytes can write into it from coordinate
     * 0 once layoutFromEnd is set.
     */
    public AnchorInfo(int position) {
        mode = 2;
        this.position = position;
        helper = new byte[131];
        byte[] buffer = (byte[]) helper;
        buffer[2] = (byte) 1;
    }

    public AnchorInfo() {
        mode = 1;
        reset();
    }


}
