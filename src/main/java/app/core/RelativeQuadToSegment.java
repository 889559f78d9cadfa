/*
 * Immutable path node for a relative quadratic segment, holding four float offsets with value
 * equality, hashing and a text form.
 */
package app.core;

public final class RelativeQuadToSegment extends PathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadToSegment(float dx1, float dy1, float dx2, float dy2) {
        // Passes 1 to the PathNode constructor.
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment relativeQuadToSegment = (RelativeQuadToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.dx1, relativeQuadToSegment.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadToSegment.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadToSegment.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadToSegment.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the four fields in declaration order with multiplier 31, so swapping two
        // coordinates changes the hash.
        return Float.floatToIntBits(this.dy2) + Util.combineHash(this.dx2, Util.combineHash(this.dy1, Float.floatToIntBits(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append("");
        sb.append(this.dy1);
        sb.append("");
        sb.append(this.dx2);
        sb.append("");
        return Util.closeWith(sb, this.dy2, ')');
    }
}
