// Stand-in for the Compose runtime's Parcelable creator of a float state.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFloatStateCreator implements Parcelable.Creator<ParcelableFloatState> {
    public ParcelableFloatStateCreator(int kind) {
    }

    @Override
    public ParcelableFloatState createFromParcel(Parcel parcel) {
        return new ParcelableFloatState(parcel.readFloat());
    }

    @Override
    public ParcelableFloatState[] newArray(int size) {
        return new ParcelableFloatState[size];
    }
}
