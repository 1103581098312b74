package com.meituan.android.downloadmanager.model;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.android.downloadmanager.constant.Download.StateValues;

/**
 * 一次下载请求: 通过IMultiDownloadService跨进程传给MultiDownloadService, 以Parcelable序列化
 */
public class Request implements Parcelable {

    private String key;
    private String url;
    private String destPath;
    private String title;
    private String contentText;
    private int smallIcon;
    /**
     * 0 只在WiFi下载, 其他任意网络都下载
     */
    private int priority;
    private boolean showNotification;
    private PendingIntent contentIntent;
    private int state = StateValues.STATE_IDLE;

    /**
     * key groups the callbacks of this request; url is what is fetched into destPath.
     */
    public Request(String key, String url, String destPath) {
        this.key = key;
        this.url = url;
        this.destPath = destPath;
    }

    protected Request(Parcel in) {
        key = in.readString();
        url = in.readString();
        destPath = in.readString();
        title = in.readString();
        contentText = in.readString();
        smallIcon = in.readInt();
        priority = in.readInt();
        showNotification = in.readInt() != 0;
        contentIntent = in.readParcelable(PendingIntent.class.getClassLoader());
        state = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(url);
        dest.writeString(destPath);
        dest.writeString(title);
        dest.writeString(contentText);
        dest.writeInt(smallIcon);
        dest.writeInt(priority);
        dest.writeInt(showNotification ? 1 : 0);
        dest.writeParcelable(contentIntent, flags);
        dest.writeInt(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Request> CREATOR = new Creator<Request>() {
        @Override
        public Request createFromParcel(Parcel in) {
            return new Request(in);
        }

        @Override
        public Request[] newArray(int size) {
            return new Request[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }

    public String getDestPath() {
        return destPath;
    }

    public String getTitle() {
        return title;
    }

    public String getContentText() {
        return contentText;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public PendingIntent getContentIntent() {
        return contentIntent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
