/*
 * Gson-mapped contents of the ls.start file read by LsAliveMonitor; result 0 means success and any
 * other value failure. Builder2 builds an instance in code by copying its staged fields straight
 * into a new object.
 */
package com.sankuai.ng.common.alive.monitor;

import com.google.gson.annotations.SerializedName;

public class LsStartInfo {

    /**
     * If missing from the JSON it stays 0, which isSuccess treats as success.
     */
    @SerializedName("result")
    private int result;

    /**
     * LsAliveMonitor reports only when this equals its previousTraceId, and uses it as the
     * business id for success, error and request-failure events.
     */
    @SerializedName("traceId")
    private String traceId;

    /**
     * Subtracted from endTime to give the reported cost time, e.g. 2000 and 2600 give 600.
     */
    @SerializedName("startTime")
    private long startTime;

    @SerializedName("endTime")
    private long endTime;

    /**
     * Sent as lsVersion in the report context of success, error and request-failure events.
     */
    @SerializedName("lsVersion")
    private String lsVersion;

    /**
     * Reported as the error message of error and request-failure events, with result as the code.
     */
    @SerializedName("errorMsg")
    private String errorMsg;

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getLsVersion() {
        return lsVersion;
    }

    public void setLsVersion(String lsVersion) {
        this.lsVersion = lsVersion;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Only exactly 0 counts; negative codes are failures too.
     */
    public boolean isSuccess() {
        return this.result == 0;
    }

    @Override
    public String toString() {
        return "LsStartInfo{" +
                "result=" + result +
                ", traceId='" + traceId + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", lsVersion='" + lsVersion + '\'' +
                ", errorMsg='" + errorMsg + '\'' +
                '}';
    }

    /**
     * Private constructor, so instances start from builder(); each with method overwrites one
     * staged field and returns the same builder for chaining.
     */
    public static final class Builder2 {
        private int result;
        private String traceId;
        private long startTime;
        private long endTime;
        private String lsVersion;
        private String errorMsg;

        private Builder2() {
        }

        public static Builder2 builder() {
            return new Builder2();
        }

        public Builder2 withResult(int result) {
            this.result = result;
            return this;
        }

        public Builder2 withTraceId(String traceId) {
            this.traceId = traceId;
            return this;
        }

        public Builder2 withStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder2 withEndTime(long endTime) {
            this.endTime = endTime;
            return this;
        }

        public Builder2 withLsVersion(String lsVersion) {
            this.lsVersion = lsVersion;
            return this;
        }

        public Builder2 withErrorMsg(String errorMsg) {
            this.errorMsg = errorMsg;
            return this;
        }

        /**
         * Each call returns a new LsStartInfo, so one builder can produce several independent
         * objects.
         */
        public LsStartInfo build() {
            LsStartInfo lsStartInfo = new LsStartInfo();
            lsStartInfo.startTime = this.startTime;
            lsStartInfo.endTime = this.endTime;
            lsStartInfo.result = this.result;
            lsStartInfo.lsVersion = this.lsVersion;
            lsStartInfo.traceId = this.traceId;
            lsStartInfo.errorMsg = this.errorMsg;
            return lsStartInfo;
        }
    }
}
