/*
 * Holds one monitoring record for an app update check: a target app version plus two result codes,
 * on top of the common fields inherited from CommonBusinessInfo. Callers get an instance only
 * through CheckUpdateInfoBuilder, whose with* calls write into one shared instance before build()
 * stamps the fixed module, report and expand values and fills in the event time. toMap exports
 * only the three update-specific fields, while toString also lists the inherited values through
 * their getters.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * The constructor is private, so every instance comes from CheckUpdateInfoBuilder and passes
 * through its build() stamping.
 */
public final class CheckUpdateInfo extends CommonBusinessInfo {
    /**
     * 版本号
     */
    private String targetAppVersion = "";

    /**
     * 检测App更新结果
     */
    private int checkUpdateResult = -1;

    /**
     * 提示更新的结果
     */
    private int notifyUpdateResult = -1;

    private CheckUpdateInfo() {
    }

    public String getTargetAppVersion() {
        return targetAppVersion;
    }

    public void setTargetAppVersion(String targetAppVersion) {
        this.targetAppVersion = targetAppVersion;
    }

    public int getCheckUpdateResult() {
        return checkUpdateResult;
    }

    public void setCheckUpdateResult(int checkUpdateResult) {
        this.checkUpdateResult = checkUpdateResult;
    }

    public int getNotifyUpdateResult() {
        return notifyUpdateResult;
    }

    public void setNotifyUpdateResult(int notifyUpdateResult) {
        this.notifyUpdateResult = notifyUpdateResult;
    }

    @Override
    public Map<String, Object> toMap() {
        // Only the three update fields go into this map, none of the inherited ones. The keys mix
        // styles: target_app_version is snake_case, while the two result keys keep camelCase, and
        // any reader of the map must use these exact spellings.
        Map<String, Object> map = new HashMap<>();
        map.put("target_app_version", targetAppVersion);
        map.put("checkUpdateResult", checkUpdateResult);
        map.put("notifyUpdateResult", notifyUpdateResult);
        return map;
    }

    @Override
    public String toString() {
        // Builds the text from this class's fields plus every inherited value it can reach through
        // getters, so a change to a getter in the base class also changes this output.
        return "CheckUpdateInfo{" +
                "targetAppVersion='" + targetAppVersion + '\'' +
                ", checkUpdateResult=" + checkUpdateResult +
                ", notifyUpdateResult=" + notifyUpdateResult +
                ", isExpand=" + isExpand +
                ", uniqueKey='" + getUniqueKey() + '\'' +
                ", checkAvailable=" + checkAvailable() +
                ", dataId='" + getDataId() + '\'' +
                ", moduleType=" + getModuleType() +
                ", orderId='" + getOrderId() + '\'' +
                ", traceId='" + getTraceId() + '\'' +
                ", previousTraceId='" + getPreviousTraceId() + '\'' +
                ", nextTraceId='" + getNextTraceId() + '\'' +
                ", seqId='" + getSeqId() + '\'' +
                ", action='" + getAction() + '\'' +
                ", eventTime=" + getEventTime() +
                ", costTime=" + getCostTime() +
                ", result=" + isResult() +
                ", errMsg='" + getErrMsg() + '\'' +
                ", desc='" + getDesc() + '\'' +
                ", context=" + getContext() +
                ", expand=" + isExpand() +
                ", netType='" + getNetType() + '\'' +
                ", businessId='" + getBusinessId() + '\'' +
                ", wmOrderId='" + getWmOrderId() + '\'' +
                ", result=" + getResult() +
                ", reportType=" + getReportType() +
                '}';
    }

    /**
     * Wraps a single CheckUpdateInfo that every with* call mutates. build() returns that same
     * object, so a with* call made after build() still changes the object already returned.
     */
    public static final class CheckUpdateInfoBuilder {
        private CheckUpdateInfo checkUpdateInfo;

        private CheckUpdateInfoBuilder() {
            checkUpdateInfo = new CheckUpdateInfo();
        }

        /**
         * The only way to obtain a builder, because its constructor is private.
         */
        public static CheckUpdateInfoBuilder aCheckUpdateInfo() {
            return new CheckUpdateInfoBuilder();
        }

        public CheckUpdateInfoBuilder withTargetAppVersion(String targetAppVersion) {
            checkUpdateInfo.setTargetAppVersion(targetAppVersion);
            return this;
        }

        public CheckUpdateInfoBuilder withCheckUpdateResult(int checkUpdateResult) {
            checkUpdateInfo.setCheckUpdateResult(checkUpdateResult);
            return this;
        }

        public CheckUpdateInfoBuilder withNotifyUpdateResult(int notifyUpdateResult) {
            checkUpdateInfo.setNotifyUpdateResult(notifyUpdateResult);
            return this;
        }

        public CheckUpdateInfoBuilder withBusinessId(String businessId) {
            checkUpdateInfo.setBusinessId(businessId);
            return this;
        }

        public CheckUpdateInfoBuilder withAction(String action) {
            checkUpdateInfo.setAction(action);
            return this;
        }

        public CheckUpdateInfoBuilder withCostTime(long costTime) {
            checkUpdateInfo.setCostTime(costTime);
            return this;
        }

        public CheckUpdateInfoBuilder withResult(int result) {
            checkUpdateInfo.setResult(result);
            return this;
        }

        public CheckUpdateInfoBuilder withErrMsg(String errMsg) {
            checkUpdateInfo.setErrMsg(errMsg);
            return this;
        }

        public CheckUpdateInfoBuilder withNetType(String netType) {
            checkUpdateInfo.setNetType(netType);
            return this;
        }


        public CheckUpdateInfoBuilder withContext(Map<String, Object> context) {
            checkUpdateInfo.setContext(context);
            return this;
        }


        /**
         * Forces module type CHECK_UPDATE_MODULE, report type 1 and expand true, overwriting
         * whatever the instance held before.
         */
        public CheckUpdateInfo build() {
            checkUpdateInfo.setModuleType(ManageModuleEnum.CHECK_UPDATE_MODULE.getType());
            checkUpdateInfo.setReportType(1);
            // Keeps any event time other than -1; otherwise it takes the current time from
            // TimeManager2. For example, a stored value of -1 becomes now(), while a stored 1000
            // stays 1000.
            checkUpdateInfo.setEventTime(checkUpdateInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : checkUpdateInfo.getEventTime());
            checkUpdateInfo.setExpand(true);
            return checkUpdateInfo;
        }
    }
}
