/*
 * Monitoring record for an online payment that adds a retry count, a trace id, a trade number, a
 * batch number and a loop count to the payment fields inherited from PayMainInfo.
 * OnlinePayInfoBuilder gathers every value in its own fields with sentinel defaults. build() then
 * creates a new OnlinePayInfo, copies the values through setters, tags it as an ONLINE_PAY module
 * report of type 1, and fills in a missing business id and event time. toMap() extends the parent
 * map and leaves out retry_times, pay_mtrace_id and trade_no while they still hold their unset
 * defaults.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OnlinePayInfo extends PayMainInfo {

    /**
     * 支付重试次数，默认值是-1,上报时注意过滤
     */
    private int retryTimes = -1;

    /**
     * 支付mtrace_id
     */
    private String payMtraceId = "";

    /**
     * 交易号
     */
    private String tradeNo = "";

    /**
     * 支付批次号，默认值是-1
     */
    private int payNo = -1;

    /**
     * 支付服务端验证次数
     */
    private int loopTimes = 0;

    public int getRetryTimes() {
        return retryTimes;
    }

    public void setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
    }

    public String getPayMtraceId() {
        return payMtraceId;
    }

    public void setPayMtraceId(String payMtraceId) {
        this.payMtraceId = payMtraceId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public int getPayNo() {
        return payNo;
    }

    public void setPayNo(int payNo) {
        this.payNo = payNo;
    }

    public int getLoopTimes() {
        return loopTimes;
    }

    public void setLoopTimes(int loopTimes) {
        this.loopTimes = loopTimes;
    }

    /**
     * Starts from PayMainInfo's map and adds this class's keys. retry_times is left out while it
     * is -1, and pay_mtrace_id and trade_no are left out while they are empty. pay_no and
     * loop_times are always written, so a batch number that was never set is reported as -1.
     * Example: retryTimes 2 with an empty tradeNo adds retry_times=2, pay_no=-1 and loop_times=0.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = super.toMap();
        if (retryTimes != -1) {
            map.put("retry_times", retryTimes);
        }
        if (!StringUtils.isEmpty(payMtraceId)) {
            map.put("pay_mtrace_id", payMtraceId);
        }
        if (!StringUtils.isEmpty(tradeNo)) {
            map.put("trade_no", tradeNo);
        }
        map.put("pay_no", payNo);
        map.put("loop_times", loopTimes);
        return map;
    }

    /**
     * Besides the plain fields, this calls toMap(), getUniqueKey() and checkAvailable(), so every
     * call builds a fresh map and runs those inherited methods; keep them free of side effects
     * that logging must not trigger.
     */
    @Override
    public String toString() {
        return new StringBuffer("OnlinePayInfo{")
                .append("isExpand=").append(isExpand)
                .append(", dataId='").append(getDataId()).append('\'')
                .append(", moduleType=").append(getModuleType())
                .append(", reportType=").append(getReportType())
                .append(", orderId='").append(getOrderId()).append('\'')
                .append(", wmOrderId='").append(getWmOrderId()).append('\'')
                .append(", businessId='").append(getBusinessId()).append('\'')
                .append(", traceId='").append(getTraceId()).append('\'')
                .append(", previousTraceId='").append(getPreviousTraceId()).append('\'')
                .append(", nextTraceId='").append(getNextTraceId()).append('\'')
                .append(", seqId='").append(getSeqId()).append('\'')
                .append(", action='").append(getAction()).append('\'')
                .append(", eventTime=").append(getEventTime())
                .append(", costTime=").append(getCostTime())
                .append(", result=").append(getResult())
                .append(", errMsg='").append(getErrMsg()).append('\'')
                .append(", desc='").append(getDesc()).append('\'')
                .append(", netType='").append(getNetType()).append('\'')
                .append(", context=").append(getContext())
                .append(", toMap=").append(toMap())
                .append(", uniqueKey='").append(getUniqueKey()).append('\'')
                .append(", checkAvailable=").append(checkAvailable())
                .append(", expand=").append(isExpand())
                .append(", payType=").append(getPayType())
                .append(", totalFee=").append(getTotalFee())
                .append(", payStatus=").append(getPayStatus())
                .append(", payTypeId=").append(getPayTypeId())
                .append(", isQuickPay=").append(isQuickPay())
                .append(", isNeedInputTableNo=").append(isNeedInputTableNo())
                .append(", isQianZhengHao=").append(isQianZhengHao())
                .append(", isFirstPay=").append(isFirstPay())
                .append(", payOperationType=").append(getPayOperationType())
                .append(", extra=").append(getExtra())
                .append(", retryTimes=").append(retryTimes)
                .append(", payMtraceId='").append(payMtraceId).append('\'')
                .append(", tradeNo='").append(tradeNo).append('\'')
                .append(", payNo=").append(payNo)
                .append(", loopTimes=").append(loopTimes)
                .append('}').toString();
    }

    /**
     * Unlike MemberPayInfoBuilder, this keeps values in its own fields and creates a new
     * OnlinePayInfo on each build(). One builder can therefore produce several independent
     * records, and later with calls do not change records already built.
     */
    public static final class OnlinePayInfoBuilder {
        private String orderId;
        private String businessId;
        private String action;
        private long costTime;
        private int result;
        private String errMsg;
        private String desc;
        private long eventTime;
        private Map<String, Object> context;
        private boolean isQianZhengHao;
        private boolean isNeedInputTableNo;
        private boolean isFirstPay;
        private int payOperationType;

        private int payType;
        private long totalFee;
        private int payStatus;
        private String tradeNo;
        private String netType;
        private int payNo;
        // 支付方式 id
        private int payTypeId;

        private int retryTimes;
        private String payMtraceId;

        private int loopTimes;

        /**
         * Sentinel defaults: -1 marks payType, totalFee, payTypeId, retryTimes, payNo and
         * eventTime as unset, and empty strings keep payMtraceId and tradeNo out of toMap().
         * Fields not listed here, such as the booleans, costTime, payOperationType and the String
         * ids, keep the Java defaults false, 0 and null.
         */
        private OnlinePayInfoBuilder() {
            payType = -1;
            totalFee = -1L;
            payStatus = 0;
            retryTimes = -1;
            payMtraceId = "";
            tradeNo = "";
            eventTime = -1L;
            result = 0;
            payNo = -1;
            loopTimes = 0;
            payTypeId = -1;
        }

        /**
         * Each call returns a fresh builder holding the defaults above.
         */
        public static OnlinePayInfoBuilder anOnlinePayInfo() {
            return new OnlinePayInfoBuilder();
        }

        public OnlinePayInfoBuilder withNetType(String netType) {
            this.netType = netType;
            return this;
        }

        public OnlinePayInfoBuilder withPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public OnlinePayInfoBuilder withTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
            return this;
        }

        public OnlinePayInfoBuilder withTotalFee(long totalFee) {
            this.totalFee = totalFee;
            return this;
        }

        public OnlinePayInfoBuilder withPayStatus(int payStatus) {
            this.payStatus = payStatus;
            return this;
        }

        /**
         * Leaving the default -1 keeps retry_times out of toMap().
         */
        public OnlinePayInfoBuilder withRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public OnlinePayInfoBuilder withPayMtraceId(String payMtraceId) {
            this.payMtraceId = payMtraceId;
            return this;
        }

        /**
         * pay_no is always reported, so the default -1 is sent if this is never called.
         */
        public OnlinePayInfoBuilder withPayNo(int payNo) {
            this.payNo = payNo;
            return this;
        }

        public OnlinePayInfoBuilder withLoopTimes(int loopTimes) {
            this.loopTimes = loopTimes;
            return this;
        }

        public OnlinePayInfoBuilder withPayTypeId(int payTypeId) {
            this.payTypeId = payTypeId;
            return this;
        }

        public OnlinePayInfoBuilder withNeedInputTableNo(boolean isNeedInputTableNo) {
            this.isNeedInputTableNo = isNeedInputTableNo;
            return this;
        }

        public OnlinePayInfoBuilder withQianZhengHao(boolean isQianZhengHao) {
            this.isQianZhengHao = isQianZhengHao;
            return this;
        }

        public OnlinePayInfoBuilder withFirstPay(boolean isFirstPay) {
            this.isFirstPay = isFirstPay;
            return this;
        }

        public OnlinePayInfoBuilder withPayOperationType(int payOperationType) {
            this.payOperationType = payOperationType;
            return this;
        }

        /**
         * Also serves as the business id in build() when withBusinessId is not called or is given
         * an empty value.
         */
        public OnlinePayInfoBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public OnlinePayInfoBuilder withBusinessId(String businessId) {
            this.businessId = businessId;
            return this;
        }

        public OnlinePayInfoBuilder withAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Passing -1, or never calling this, makes build() use the current TimeManager2 time
         * instead.
         */
        public OnlinePayInfoBuilder withEventTime(long eventTime) {
            this.eventTime = eventTime;
            return this;
        }

        public OnlinePayInfoBuilder withCostTime(long costTime) {
            this.costTime = costTime;
            return this;
        }

        public OnlinePayInfoBuilder withResult(int result) {
            this.result = result;
            return this;
        }

        public OnlinePayInfoBuilder withErrMsg(String errMsg) {
            this.errMsg = errMsg;
            return this;
        }

        public OnlinePayInfoBuilder withDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public OnlinePayInfoBuilder withContext(Map<String, Object> context) {
            this.context = context;
            return this;
        }

        /**
         * Copies every collected value into a new OnlinePayInfo through its setters, so repeated
         * calls yield separate objects with equal content, apart from the event time when it
         * defaults to the current time.
         */
        public OnlinePayInfo build() {
            OnlinePayInfo onlinePayInfo = new OnlinePayInfo();
            onlinePayInfo.setPayType(payType);
            onlinePayInfo.setTotalFee(totalFee);
            onlinePayInfo.setPayStatus(payStatus);
            onlinePayInfo.setRetryTimes(retryTimes);
            onlinePayInfo.setTradeNo(tradeNo);
            onlinePayInfo.setNetType(netType);
            // Module type and report type are fixed here and cannot be changed through the
            // builder.
            onlinePayInfo.setModuleType(ManageModuleEnum.ONLINE_PAY.getType());
            onlinePayInfo.setPayMtraceId(payMtraceId);
            onlinePayInfo.setReportType(1);
            onlinePayInfo.setOrderId(orderId);
            onlinePayInfo.setLoopTimes(loopTimes);
            onlinePayInfo.setPayNo(payNo);
            // Falls back to the order id when businessId is empty. Example: businessId empty and
            // orderId "A1" gives business id "A1"; when both are unset the business id is null.
            onlinePayInfo.setBusinessId(StringUtils.isEmpty(businessId) ? orderId : businessId);
            onlinePayInfo.setAction(action);
            // -1 means unset and becomes TimeManager2's current time; any other value, including
            // 0, is kept as given.
            onlinePayInfo.setEventTime(eventTime == -1 ? TimeManager2.getInstance().now() : eventTime);
            onlinePayInfo.setCostTime(costTime);
            onlinePayInfo.setResult(result);
            onlinePayInfo.setErrMsg(errMsg);
            onlinePayInfo.setDesc(desc);
            // Passed on as given and may be null; unlike MemberPayInfoBuilder.build(), no empty
            // map is put in its place.
            onlinePayInfo.setContext(context);
            onlinePayInfo.setPayOperationType(payOperationType);
            onlinePayInfo.setPayTypeId(payTypeId);
            onlinePayInfo.setNeedInputTableNo(isNeedInputTableNo);
            onlinePayInfo.setQianZhengHao(isQianZhengHao);
            onlinePayInfo.setFirstPay(isFirstPay);
            // Written to the inherited field directly, so every record from this builder is marked
            // expanded.
            onlinePayInfo.isExpand = true;
            return onlinePayInfo;
        }
    }
}
