package com.meituan.passport.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

/**
 * Why the user was logged out, passed with the logout intent: the package that logged out, its
 * default data (reason) and any extra values.
 */
public class LogoutInfo implements Parcelable {
    public final String packageName;
    public final DefaultData defaultData;
    public final HashMap<String, String> extras;

    public LogoutInfo(String packageName, DefaultData defaultData, HashMap<String, String> extras) {
        this.packageName = packageName;
        this.defaultData = defaultData;
        this.extras = extras;
    }

    @SuppressWarnings("unchecked")
    protected LogoutInfo(Parcel in) {
        packageName = in.readString();
        defaultData = in.readParcelable(DefaultData.class.getClassLoader());
        extras = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeParcelable(defaultData, flags);
        dest.writeSerializable(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogoutInfo> CREATOR = new Creator<LogoutInfo>() {
        @Override
        public LogoutInfo createFromParcel(Parcel in) {
            return new LogoutInfo(in);
        }

        @Override
        public LogoutInfo[] newArray(int size) {
            return new LogoutInfo[size];
        }
    };

    @Override
    public String toString() {
        return "LogoutInfo{packageName=" + packageName + ", defaultData=" + defaultData + ", extras=" + extras + '}';
    }

    /** The reason of the logout. */
    public static class DefaultData implements Parcelable {
        public final String reason;

        public DefaultData(String reason) {
            this.reason = reason;
        }

        protected DefaultData(Parcel in) {
            reason = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(reason);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DefaultData> CREATOR = new Creator<DefaultData>() {
            @Override
            public DefaultData createFromParcel(Parcel in) {
                return new DefaultData(in);
            }

            @Override
            public DefaultData[] newArray(int size) {
                return new DefaultData[size];
            }
        };

        @Override
        public String toString() {
            return reason;
        }
    }
}
