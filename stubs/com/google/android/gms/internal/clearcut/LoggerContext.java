/* Stand-in for Play services clearcut's logger context: the logging package and its log source. */
package com.google.android.gms.internal.clearcut;

import android.os.Parcel;
import android.os.Parcelable;

public final class LoggerContext implements Parcelable {
    public static final Parcelable.Creator<LoggerContext> CREATOR = new Parcelable.Creator<LoggerContext>() {
        @Override
        public LoggerContext createFromParcel(Parcel in) {
            return new LoggerContext(in.readString(), in.readInt());
        }

        @Override
        public LoggerContext[] newArray(int size) {
            return new LoggerContext[size];
        }
    };
    public final String packageName;
    public final int logSource;

    public LoggerContext(String packageName, int logSource) {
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
