/*
 * Pairs a VectorImage with integer config flags as a value: two entries are equal only when both
 * the image and the flags match, and toString lists both fields.
 */
package app.core;

public final class ImageVectorEntry {
    public final int configFlags;
    public final VectorImage imageVector;

    public ImageVectorEntry(VectorImage vectorImage, int i) {
        this.imageVector = vectorImage;
        this.configFlags = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
        if (!Checks.areEqual(this.imageVector, imageVectorEntry.imageVector) || this.configFlags != imageVectorEntry.configFlags) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the image hash plus the flags; an image hash of 2 and flags 5 give
        // 67.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return Messages.appendIntAndClose(sb, this.configFlags, ')');
    }
}
