/*
 * Gson-mapped payload of an unread-count change notice, carrying a timestamp, a trusted flag and a
 * count whose meaning depends on that flag, the same pair UnReadCountListener.onUnReadCountChanged
 * receives.
 */
package com.sankuai.ng.common.message.bean;

import com.google.gson.annotations.SerializedName;

public class UnReadCountChangedTo {
    //通知发生的时间戳
    @SerializedName("timeStamp")
    private long timeStamp;

    //未读数量是否可信
    @SerializedName("trusted")
    private boolean trusted;

    //如果可信，为变更后未读数，否则为变更前未读数
    @SerializedName("unreadCount")
    private int unreadCount;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Decides how to read getUnreadCount: only when this is true can the count be shown directly.
     */
    public boolean isTrusted() {
        return trusted;
    }

    public void setTrusted(boolean trusted) {
        this.trusted = trusted;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    /**
     * Prints all three fields in declaration order, for logging.
     */
    @Override
    public String toString() {
        return "UnReadCountChangedTo{"
                + "timeStamp=" + timeStamp
                + ", trusted=" + trusted
                + ", unreadCount=" + unreadCount
                + '}';
    }
}
