package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Compose foundation's DefaultLazyKey parcel creator (kind 1, the one the key names). */
public final class LazyKeyCreator implements Parcelable.Creator<LazyKey> {
    public final int kind;

    public LazyKeyCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public LazyKey createFromParcel(Parcel source) {
        return new LazyKey(source.readInt());
    }

    @Override
    public LazyKey[] newArray(int size) {
        return new LazyKey[size];
    }
}
