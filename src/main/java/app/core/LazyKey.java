/*
 * Parcelable key that wraps a single int index; equality and hash code depend on the index alone.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LazyKey implements Parcelable {

    /**
     * The creator must rebuild a key from exactly the data writeToParcel stores.
     */
    public static final Parcelable.Creator<LazyKey> CREATOR = new LazyKeyCreator(1);

    public final int index;

    public LazyKey(int index) {
        this.index = index;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyKey)) return false;

        LazyKey other = (LazyKey) o;
        return index == other.index;
    }

    @Override
    public int hashCode() {
        // The index itself serves as hash, matching equals, which compares only the index.
        return index;
    }

    @Override
    public String toString() {
        return "DefaultLazyKey(index=" + index + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the index is written, so the round trip keeps nothing else.
        dest.writeInt(index);
    }
}
