/*
 * Holds a boxed campaign switch, a list of time ranges and a status value, all private and set
 * through the nested Builder. build() returns a shallow copy whose time range list stays shared
 * with the caller.
 */
package com.sankuai.ng.config.sdk.campaign;

import java.util.List;

public class TimeRangeListConfig {

    /**
     * 活动总开关
     */
    private Boolean enabled;

    /**
     * 可用时间段集合
     */
    private List<TimeRangeConfig> timeRangeList;

    /**
     * Private like the other fields here, so the Builder and the copy constructor are the only
     * ways to set it.
     */
    private CampaignPriorityRules statusType;

    /**
     * Returns null when the switch was never set or was set to null; unboxing that null into a
     * boolean throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public List<TimeRangeConfig> getTimeRangeList() {
        return timeRangeList;
    }

    public CampaignPriorityRules getStatusType() {
        return statusType;
    }

    public TimeRangeListConfig() {
    }

    /**
     * 拷贝构造
     * @param config
     */
    public TimeRangeListConfig(TimeRangeListConfig config) {
        this.enabled = config.enabled;
        // The list reference is copied, so the TimeRangeConfig entries are the same objects the
        // caller passed in.
        this.timeRangeList = config.timeRangeList;
        this.statusType = config.statusType;
    }

    public static class Builder {
        private TimeRangeListConfig configObj;

        public Builder() {
            configObj = new TimeRangeListConfig();
        }

        public Builder setEnabled(Boolean enabled) {
            configObj.enabled = enabled;
            return this;
        }

        public Builder setTimeRangeList(List<TimeRangeConfig> timeRangeList) {
            configObj.timeRangeList = timeRangeList;
            return this;
        }

        public Builder setStatusType(CampaignPriorityRules statusType) {
            configObj.statusType = statusType;
            return this;
        }

        public TimeRangeListConfig build() {
            // A new object each call; the switch and status are fixed here, but the list stays
            // shared.
            return new TimeRangeListConfig(configObj);
        }
    }
}
