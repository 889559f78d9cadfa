/*
 * Holds a frame of a MIME type, filename, description and raw bytes, passed to the superclass
 * under the tag "GEOB". Equality compares every field, with the byte array compared by content,
 * and the hash is built from the same fields so equal frames hash alike.
 */
package app.core;

import java.util.Objects;

import java.util.Arrays;

public final class GeneralObjectFrame extends ad1 {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeneralObjectFrame(String mimeType, String filename, String description, byte[] data) {
        super("GEOB");
        this.mimeType = mimeType;
        this.filename = filename;
        this.description = description;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && GeneralObjectFrame.class == obj.getClass() && Objects.equals(this.mimeType, ((GeneralObjectFrame) obj).mimeType) && Objects.equals(this.filename, ((GeneralObjectFrame) obj).filename) && Objects.equals(this.description, ((GeneralObjectFrame) obj).description) && Arrays.equals(this.data, ((GeneralObjectFrame) obj).data);
    }

    /**
     * Fields are chained with the 31 multiplier from a seed of 527: all three strings null and an
     * empty data array give ((527*31)*31)*31 + 1 = 15699858, the 1 coming from Arrays.hashCode of
     * an empty array.
     */
    public final int hashCode() {
        String mimeType = this.mimeType;
        int mimeTypeHash = ((mimeType != null ? mimeType.hashCode() : 0) + 527) * 31;
        String filename = this.filename;
        int filenameHash = (mimeTypeHash + (filename != null ? filename.hashCode() : 0)) * 31;
        String description = this.description;
        return Arrays.hashCode(this.data) + ((filenameHash + (description != null ? description.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The byte data is left out of the text, and the prefix is the inherited a value.
        return this.a + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
