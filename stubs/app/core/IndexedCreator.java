// Stand-in for R8-merged Parcelable.Creator lambdas: kind 1 makes SchemeData, kind 2 SchemeDataList.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return kind == 1 ? new SchemeData(in) : new SchemeDataList(in);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new SchemeData[size] : new SchemeDataList[size];
    }
}
