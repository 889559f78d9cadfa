/*
 * Orders migrations by major, then by minor; fromName and toName must be non-null but take no part
 * in ordering.
 */
package app.core;

public final class Migration implements Comparable {
    public final int major;
    public final int minor;
    public final String fromName;
    public final String toName;

    public Migration(int major, int minor, String from, String to) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(to, "to");
        this.major = major;
        this.minor = minor;
        this.fromName = from;
        this.toName = to;
    }

    @Override
    public final int compareTo(Object obj) {
        Migration other = (Migration) obj;
        Intrinsics.checkNotNullParameter(other, "other");
        // Example: (2, 5) against (2, 3) gives 2; (1, 9) against (2, 0) gives -1. A non-Migration
        // argument fails the cast.
        int diff = this.major - other.major;
        return diff == 0 ? this.minor - other.minor : diff;
    }
}
