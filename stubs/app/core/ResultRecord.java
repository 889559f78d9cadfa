// Stand-in for androidx.activity's ActivityResult: the data and result code of a finished activity, parcelable.
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultRecord implements Parcelable {
    public final Intent data;
    public final int resultCode;

    public ResultRecord(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) data.writeToParcel(dest, flags);
    }

    public static final Creator<ResultRecord> CREATOR = new Creator<ResultRecord>() {
        @Override
        public ResultRecord createFromParcel(Parcel in) {
            int code = in.readInt();
            return new ResultRecord(in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in), code);
        }

        @Override
        public ResultRecord[] newArray(int size) {
            return new ResultRecord[size];
        }
    };
}
