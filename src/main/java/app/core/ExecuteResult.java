/*
 * Immutable result of an image execution, holding the image sink, whether it was sampled, its
 * origin and an optional disk cache key, with value-based equals, hashCode and toString.
 */
package app.core;

public final class ExecuteResult {
    public final String diskCacheKey;
    public final ImageOrigin dataSource;
    public final boolean isSampled;
    public final Sink image;

    public ExecuteResult(Sink sink, boolean z, ImageOrigin origin, String str) {
        this.image = sink;
        this.isSampled = z;
        this.dataSource = origin;
        this.diskCacheKey = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecuteResult)) {
            return false;
        }
        ExecuteResult other = (ExecuteResult) obj;
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        if (this.isSampled != other.isSampled) {
            return false;
        }
        // Origins are compared by reference, not with equals.
        if (this.dataSource != other.dataSource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.diskCacheKey, other.diskCacheKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode for true and false; image must be non-null here
        // because hashCode is called on it directly.
        int hashCode = (this.image.hashCode() * 31) + (this.isSampled ? 1231 : 1237);
        // dataSource is also dereferenced directly, so it too must be non-null for hashing.
        int hashCode2 = (this.dataSource.hashCode() + (hashCode * 31)) * 31;
        String str = this.diskCacheKey;
        // A null disk cache key contributes 0, so a null key and a key whose hash is 0 hash the
        // same.
        return hashCode2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExecuteResult(image=");
        sb.append(this.image);
        sb.append(", isSampled=");
        sb.append(this.isSampled);
        sb.append(", dataSource=");
        sb.append(this.dataSource);
        sb.append(", diskCacheKey=");
        return FormatSupport.closeWith(sb, this.diskCacheKey, ')');
    }
}
