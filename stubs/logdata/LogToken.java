/* Stand-in for a Play services clearcut log token: its text. */
package logdata;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogToken implements Parcelable {
    public static final Parcelable.Creator<LogToken> CREATOR = new Parcelable.Creator<LogToken>() {
        @Override
        public LogToken createFromParcel(Parcel in) {
            return new LogToken(in.readString());
        }

        @Override
        public LogToken[] newArray(int size) {
            return new LogToken[size];
        }
    };
    public final String token;

    public LogToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(token);
    }
}
