// Stand-in for media3's DrmInitData.SchemeData: DRM init data for one scheme, by its UUID.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class SchemeData implements Parcelable {
    public static final Creator<SchemeData> CREATOR = new IndexedCreator(1);

    public final UUID uuid;
    public final String mimeType;
    public final byte[] data;

    public SchemeData(UUID uuid, String mimeType, byte[] data) {
        this.uuid = uuid;
        this.mimeType = mimeType;
        this.data = data;
    }

    public SchemeData(Parcel in) {
        this(new UUID(in.readLong(), in.readLong()), in.readString(), in.createByteArray());
    }

    /**
     * No licenseServerUrl string is written between the UUID and the MIME type as media3's
     * SchemeData writes it, so the two parcel layouts differ.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(mimeType);
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SchemeData)) return false;
        SchemeData that = (SchemeData) other;
        return uuid.equals(that.uuid) && Objects.equals(mimeType, that.mimeType) && Arrays.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return (uuid.hashCode() * 31 + Objects.hashCode(mimeType)) * 31 + Arrays.hashCode(data);
    }
}
