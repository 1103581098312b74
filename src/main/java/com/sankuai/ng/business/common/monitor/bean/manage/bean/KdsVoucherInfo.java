/*
 * Reports one KDS voucher event for monitoring: work mode and voucher type are this class's own
 * ints, and the rest comes from CommonBusinessInfo. KdsVoucherInfoBuilder holds every value in its
 * own fields and creates the report only in build(). build() also fixes the module type, report
 * type 1, event time and expand flag. toMap() returns just the two local ints under snake_case
 * keys.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;

import java.util.HashMap;
import java.util.Map;

/**
 * kds出票监控上报Bean
 */
public class KdsVoucherInfo extends CommonBusinessInfo {
    //工作模式
    private int workMode;
    //出票类型
    private int voucherType;


    public int getWorkMode() {
        return workMode;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }

    public int getVoucherType() {
        return voucherType;
    }

    public void setVoucherType(int voucherType) {
        this.voucherType = voucherType;
    }

    /**
     * Only work_mode and voucher_type go into this map; both are plain ints, so values never set
     * appear as 0.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("work_mode", workMode);
        map.put("voucher_type", voucherType);
        return map;
    }

    @Override
    public String toString() {
        // Building the string calls toMap, toCommonBusinessMap, checkAvailable and many inherited
        // getters, so every print re-runs those methods.
        return "KdsVoucherInfo{" +
                "workMode=" + workMode +
                ", voucherType=" + voucherType +
                ", isExpand=" + isExpand +
                ", toMap=" + toMap() +
                ", toMap=" + toMap() +
                ", toCommonBusinessMap=" + toCommonBusinessMap() +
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
                ", monitorType=" + getMonitorType() +
                '}';
    }

    /**
     * Unlike the group coupon builder, this one keeps the values itself and creates a new
     * KdsVoucherInfo on each build(), so one builder can produce several separate reports.
     */
    public static final class KdsVoucherInfoBuilder {
        /**
         * Fields never set keep Java defaults, 0 for numbers and null for strings and context, and
         * build() passes those defaults to the report's setters unchanged.
         */
        private int workMode;
        private int voucherType;
        private String businessId;
        private String action;
        private String orderId;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private Map<String, Object> context;

        private KdsVoucherInfoBuilder() {
        }

        public static KdsVoucherInfoBuilder aKdsVoucherInfo() {
            return new KdsVoucherInfoBuilder();
        }

        public KdsVoucherInfoBuilder withWorkMode(int workMode) {
            this.workMode = workMode;
            return this;
        }

        public KdsVoucherInfoBuilder withVoucherType(int voucherType) {
            this.voucherType = voucherType;
            return this;
        }

        public KdsVoucherInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public KdsVoucherInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        public KdsVoucherInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public KdsVoucherInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public KdsVoucherInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public KdsVoucherInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public KdsVoucherInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public KdsVoucherInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Event time always comes from TimeManager2 at the moment build() runs; the builder has no
         * way to pass one in.
         */
        public KdsVoucherInfo build() {
            KdsVoucherInfo kdsVoucherInfo = new KdsVoucherInfo();
            // Module type is fixed to SMART_KDS_VOUCHER and report type to 1 whatever the builder
            // was given.
            kdsVoucherInfo.setModuleType(ManageModuleEnum.SMART_KDS_VOUCHER.getType());
            kdsVoucherInfo.setWorkMode(workMode);
            kdsVoucherInfo.setVoucherType(voucherType);
            kdsVoucherInfo.setBusinessId(businessId);
            kdsVoucherInfo.setAction(action);
            kdsVoucherInfo.setOrderId(orderId);
            kdsVoucherInfo.setCostTime(costTime);
            kdsVoucherInfo.setResult(result);
            kdsVoucherInfo.setErrMsg(errMsg);
            kdsVoucherInfo.setDesc(desc);
            kdsVoucherInfo.setContext(context);
            kdsVoucherInfo.setReportType(1);
            kdsVoucherInfo.setEventTime(TimeManager2.getInstance().now());
            // The expand flag is assigned straight to the inherited isExpand field, the same field
            // toString prints.
            kdsVoucherInfo.isExpand = true;
            return kdsVoucherInfo;
        }
    }
}
