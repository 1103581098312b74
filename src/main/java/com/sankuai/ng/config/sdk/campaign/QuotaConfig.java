/*
 * Holds a start time in milliseconds and an int quota, set through the nested Builder; build()
 * returns a copy.
 */
package com.sankuai.ng.config.sdk.campaign;

public final class QuotaConfig {

    /**
     * 起始额度时间毫秒时间戳，默认0
     */
    long startTime;

    /**
     * 额度
     */
    int quota;

    /**
     * Returns 0 when setStartTime was never called, because the field is a primitive long.
     */
    public long getStartTime() {
        return startTime;
    }

    public int getQuota() {
        return quota;
    }

    public QuotaConfig() {
    }

    /**
     * 拷贝构造
     *
     * @param config
     */
    public QuotaConfig(QuotaConfig config) {
        this.startTime = config.startTime;
        this.quota = config.quota;
    }

    public static class Builder {
        private QuotaConfig configObj;

        public Builder() {
            configObj = new QuotaConfig();
        }

        public Builder setStartTime(long startTime) {
            configObj.startTime = startTime;
            return this;
        }

        public Builder setQuota(int quota) {
            configObj.quota = quota;
            return this;
        }

        public QuotaConfig build() {
            // Copies both primitives, so the returned object cannot be changed by later setter
            // calls.
            return new QuotaConfig(configObj);
        }
    }
}
