/*
 * Byte counts and destination path of a download, passed through a Parcel or through Java
 * serialization.
 */
package com.meituan.android.downloadmanager.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownloadInfo implements Parcelable, Serializable {

    public long curBytes;
    public long totalBytes;
    public String destPath;

    public DownloadInfo() {
    }

    /**
     * Reads totalBytes before curBytes, the reverse of the field order but matching writeToParcel;
     * the two methods must stay in step.
     */
    protected DownloadInfo(Parcel in) {
        totalBytes = in.readLong();
        curBytes = in.readLong();
        destPath = in.readString();
    }

    /**
     * 序列化
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(totalBytes);
        dest.writeLong(curBytes);
        dest.writeString(destPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }



    /**
     * 反序列化
     */
    public static final Creator<DownloadInfo> CREATOR = new Creator<DownloadInfo>() {
        @Override
        public DownloadInfo createFromParcel(Parcel in) {
            return new DownloadInfo(in);
        }

        @Override
        public DownloadInfo[] newArray(int size) {
            return new DownloadInfo[size];
        }
    };

}
