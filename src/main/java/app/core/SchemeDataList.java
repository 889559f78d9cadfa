/*
 * Parcelable list of SchemeData entries under a scheme name, which serves as its own comparator
 * and is sorted on construction from a varargs array. Equality and the cached hash cover the name
 * and the array contents, and withName reuses the array under a new name.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class SchemeDataList implements Comparator, Parcelable {
    public final SchemeData[] schemeData;
    public int cachedHash;
    public final String schemeName;
    public final int schemeCount;

    public SchemeDataList(Parcel in) {
        this.schemeName = in.readString();
        // Read back in the order writeToParcel wrote it, so this constructor does not sort.
        SchemeData[] createdData = in.createTypedArray(SchemeData.CREATOR);
        int sdkInt = DeviceInfo.sdkInt;
        this.schemeData = createdData;
        this.schemeCount = createdData.length;
    }

    public SchemeDataList(String schemeName, boolean mutable, SchemeData... schemeData) {
        this.schemeName = schemeName;
        // With mutable set, the array is cloned before sorting; otherwise the caller's array is
        // sorted in place.
        SchemeData[] data = mutable ? schemeData.clone() : schemeData;
        this.schemeData = data;
        this.schemeCount = data.length;
        Arrays.sort(data, this);
    }

    public SchemeDataList withName(String newName) {
        return Objects.equals(schemeName, newName) ? this : new SchemeDataList(newName, false, schemeData);
    }

    // Comparator method
    @Override
    public int compare(Object left, Object right) {
        SchemeData first = (SchemeData) left;
        SchemeData second = (SchemeData) right;
        // An entry with Constants.commonPsshUuid as its uuid ranks after any other when it is the
        // left argument; every other pair compares by UUID.compareTo.
        UUID uuidA = Constants.commonPsshUuid;

        if (uuidA.equals(first.uuid)) {
            return uuidA.equals(second.uuid) ? 0 : 1;
        }
        return first.uuid.compareTo(second.uuid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && getClass() == obj.getClass()) {
            SchemeDataList other = (SchemeDataList) obj;
            return Objects.equals(this.schemeName, other.schemeName)
                    && Arrays.equals(this.schemeData, other.schemeData);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A value of 0 means not yet computed, so a list whose real hash is 0 is recomputed on
        // each call.
        if (cachedHash == 0) {
            int h;
            if (schemeName == null) {
                h = 0;
            } else {
                h = schemeName.hashCode();
            }
            cachedHash = 31 * h + Arrays.hashCode(schemeData);
        }
        return cachedHash;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeName);
        dest.writeTypedArray(schemeData, 0);
    }


    public static final Creator<SchemeDataList> CREATOR =
            new IndexedCreator(2);
}
