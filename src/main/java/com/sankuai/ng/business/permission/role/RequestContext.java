/*
 * Mutable state for one permission request; the request factory and the flow fill it and the
 * presenter reads it, and its creation timestamp is fixed at construction.
 */
package com.sankuai.ng.business.permission.role;

import com.sankuai.ng.common.time.TimeManager2;

import java.util.List;

public class RequestContext {

    int userId;
    List<Long> roleIds;
    String message;
    String fallbackName;
    /**
     * With these defaults, a context that has not yet passed through a check method is silent and
     * uses local-server verification.
     */
    PermissionDisplayType displayType = PermissionDisplayType.NONE;
    UpgradePermissionType upgradeType = UpgradePermissionType.LOCAL_SERVER;
    long requestTime;
    String featureName;

    RequestContext(){
        // Uses the app's managed clock and falls back to the device clock if that throws; the text
        // form is the same value in decimal.
        long ts = 0L;
        try {
            ts = TimeManager2.getInstance().now();
        } catch (Exception e) {
            ts = System.currentTimeMillis();
        }
        this.timestamp = ts;
        this.timestampText = String.valueOf(this.timestamp);
    }


    public UpgradePermissionType getUpgradeType() {
        return upgradeType;
    }

    public int getUserId() {
        return userId;
    }

    private final long timestamp;
    private final String timestampText;

    public long getTimestamp() {
        return timestamp;
    }

    public String getTimestampText() {
        return timestampText;
    }

    public String getMessage() {
        return message;
    }

    public String getFallbackName() {
        return fallbackName;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public String getFeatureName() {
        return featureName;
    }

}
