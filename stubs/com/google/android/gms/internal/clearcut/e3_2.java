/* Stand-in for Play services clearcut's logger context: the logging package and its log source. */
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public final class e3_2 implements Parcelable {
    public static final Parcelable.Creator<e3_2> CREATOR = new Parcelable.Creator<e3_2>() {
        @Override
        public e3_2 createFromParcel(Parcel in) {
            return new e3_2(in.readString(), in.readInt());
        }

        @Override
        public e3_2[] newArray(int size) {
            return new e3_2[size];
        }
    };
    public final String packageName;
    public final int logSource;

    public e3_2(String packageName, int logSource) {
        this.packageName = packageName;
        this.logSource = logSource;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeInt(logSource);
    }
}
