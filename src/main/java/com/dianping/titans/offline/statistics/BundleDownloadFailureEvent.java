/*
 * Builds download-failure records as a BundleFailureEvent subtype that adds channel and
 * channelType. Gson serialises both fields because they carry @Expose.
 */
package com.dianping.titans.offline.statistics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 离线化下载失败
 */
public class BundleDownloadFailureEvent extends BundleFailureEvent {
    private static final String eventName = "BundleDownloadFailure";
    private static final String eventCode = "12240";

    @Expose
    @SerializedName("channel")
    public String channel;

    @Expose
    @SerializedName("channelType")
    public String channelType;

    /**
     * Sets the inherited fields to this event's fixed name and code and the current time in
     * milliseconds. The parameters put channelType before channel, the reverse of the field
     * assignments.
     */
    public static BundleDownloadFailureEvent create(
            String bundleName, String bundleVersion, String message, String channelType, String channel) {
        BundleDownloadFailureEvent event = new BundleDownloadFailureEvent();
        event.eventType = eventName;
        event.errorCode = eventCode;
        event.recordTime = System.currentTimeMillis();
        event.message = message;

        event.bundleName = bundleName;
        event.bundleVersion = bundleVersion;
        event.channel = channel;
        event.channelType = channelType;

        return event;
    }
}
