/*
 * Pay-action monitoring record that extends CommonBusinessInfo with payment fields and flattens
 * them into a snake_case map in toMap for reporting. Values come from setters or from the nested
 * builder, which changes one PayMainInfo in place. In build, the builder forces the order-pay
 * module type, report type 1 and the expand flag, fills orderId from businessId when it is empty,
 * and stamps eventTime with TimeManager2's clock when it is still -1. payType and totalFee use -1
 * as a not-set marker that toMap checks, isQuickPay is worked out from payType on each call, and
 * entries in extra are merged over the fixed keys.
 */
package com.sankuai.ng.business.common.monitor.bean.manage.bean;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.business.common.monitor.bean.manage.ManageModuleEnum;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 买单打点
 *
 */
public class PayMainInfo extends CommonBusinessInfo {
    /**
     * 付款方式
     */
    private int payType = -1;


    /**
     * 交易金额，单位分
     */
    private long totalFee = -1;

    /**
     * 支付状态
     */
    private int payStatus;
    /**
     * 付款方式主键id
     */
    private int payTypeId = -1;

    /**
     * 是否需要输入桌号,true 是 false 否
     */
    private boolean isNeedInputTableNo;

    /**
     * 买单的打点,区分是普通买单与签证号批次买
     */
    private int payOperationType;

    /**
     * 是否为签证号批次买单按钮触发
     */
    private boolean isQianZhengHao;

    /**
     * 是否首次支付
     */
    private boolean isFirstPay;
    /**
     * 扩展信息
     */
    private Map<String, Object> extra;


    /**
     * Returns -1 until a payment method is set, and toMap leaves pay_type out in that case.
     */
    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Amount in fen held as a long: 1250 is reported as total_fee 1250, while the default -1 makes
     * toMap leave the key out.
     */
    public long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(long totalFee) {
        this.totalFee = totalFee;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Defaults to -1 like payType, but toMap writes pay_type_id in every case, so an unset id is
     * reported as -1.
     */
    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    /**
     * 是否是闪电付（付款方式 3）
     */
    public boolean isQuickPay() {
        // Worked out from payType on every call rather than stored, so toMap and toString follow
        // the current payType, and the default -1 gives false.
        return payType == 3;
    }

    public boolean isNeedInputTableNo() {
        return isNeedInputTableNo;
    }

    public void setNeedInputTableNo(boolean needInputTableNo) {
        isNeedInputTableNo = needInputTableNo;
    }

    public int getPayOperationType() {
        return payOperationType;
    }

    public void setPayOperationType(int payOperationType) {
        this.payOperationType = payOperationType;
    }

    public boolean isQianZhengHao() {
        return isQianZhengHao;
    }

    public void setQianZhengHao(boolean qianZhengHao) {
        isQianZhengHao = qianZhengHao;
    }

    public boolean isFirstPay() {
        return isFirstPay;
    }

    public void setFirstPay(boolean firstPay) {
        isFirstPay = firstPay;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it show up in the next
     * toMap.
     */
    public Map<String, Object> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    /**
     * Builds a new HashMap on each call and writes the fixed keys first, then merges extra with
     * putAll, so an extra entry whose key matches a fixed key such as pay_status replaces that
     * field's value. Example: payType 3 and totalFee -1 give pay_type 3 and is_quick_pay true,
     * with no total_fee key.
     */
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        if (payType != -1) {
            map.put("pay_type", payType);
        }

        if (totalFee != -1) {
            map.put("total_fee", totalFee);
        }

        map.put("pay_status", payStatus);
        map.put("pay_type_id", payTypeId);
        map.put("is_quick_pay", isQuickPay());
        map.put("is_need_input_table_no", isNeedInputTableNo);
        map.put("pay_operation_type", payOperationType);
        map.put("is_qian_zheng_hao", isQianZhengHao);
        map.put("is_first_pay", isFirstPay);

        // extra is merged only when CollectionUtils.isEmpty reports it as non-empty.
        if (!CollectionUtils.isEmpty(extra)) {
            map.putAll(extra);
        }

        return map;
    }

    /**
     * Calls toMap and checkAvailable, so each toString builds a new map and runs the inherited
     * availability check. It also prints extra on its own even though the toMap output already
     * holds its entries.
     */
    @Override
    public String toString() {
        return new StringBuffer()
                .append("PayMainInfo{")
                .append("dataId='").append(getDataId()).append('\'')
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
                .append(", payType=").append(payType)
                .append(", totalFee=").append(totalFee)
                .append(", payStatus=").append(payStatus)
                .append(", payTypeId=").append(payTypeId)
                .append(", isQuickPay=").append(isQuickPay())
                .append(", isNeedInputTableNo=").append(isNeedInputTableNo)
                .append(", payOperationType=").append(payOperationType)
                .append(", isQianZhengHao=").append(isQianZhengHao)
                .append(", isFirstPay=").append(isFirstPay)
                .append(", extra=").append(extra)
                .append('}')
                .toString();
    }

    /**
     * Builder that holds a single PayMainInfo and writes through to it on every with* call. build
     * returns that same instance, so two build calls give one object, and with* calls made after
     * build keep changing it.
     */
    public final static class PayMainInfoBuilder {
        private PayMainInfo payMainInfo;

        /**
         * Private, so instances come only from aPayMainInfo, each wrapping its own new
         * PayMainInfo.
         */
        private PayMainInfoBuilder() {
            payMainInfo = new PayMainInfo();
        }

        public static PayMainInfoBuilder aPayMainInfo() {
            return new PayMainInfoBuilder();
        }

        /**
         * The value stored here is replaced in build by the order-pay module type.
         */
        public PayMainInfoBuilder withModuleType(int moduleType) {
            payMainInfo.setModuleType(moduleType);
            return this;
        }

        /**
         * build overwrites this with 1, so the argument never reaches the built object.
         */
        public PayMainInfoBuilder withReportType(int reportType) {
            payMainInfo.setReportType(reportType);
            return this;
        }

        public PayMainInfoBuilder withOrderId(String orderId) {
            payMainInfo.setOrderId(orderId);
            return this;
        }

        public PayMainInfoBuilder withWmOrderId(String wmOrderId) {
            payMainInfo.setWmOrderId(wmOrderId);
            return this;
        }

        public PayMainInfoBuilder withBusinessId(String businessId) {
            payMainInfo.setBusinessId(businessId);
            return this;
        }

        public PayMainInfoBuilder withTraceId(String traceId) {
            payMainInfo.setTraceId(traceId);
            return this;
        }

        public PayMainInfoBuilder withPreviousTraceId(String previousTraceId) {
            payMainInfo.setPreviousTraceId(previousTraceId);
            return this;
        }

        public PayMainInfoBuilder withNextTraceId(String nextTraceId) {
            payMainInfo.setNextTraceId(nextTraceId);
            return this;
        }

        public PayMainInfoBuilder withSeqId(String seqId) {
            payMainInfo.setSeqId(seqId);
            return this;
        }

        public PayMainInfoBuilder withAction(String action) {
            payMainInfo.setAction(action);
            return this;
        }

        public PayMainInfoBuilder withEventTime(long eventTime) {
            payMainInfo.setEventTime(eventTime);
            return this;
        }

        public PayMainInfoBuilder withCostTime(long costTime) {
            payMainInfo.setCostTime(costTime);
            return this;
        }

        public PayMainInfoBuilder withResult(int result) {
            payMainInfo.setResult(result);
            return this;
        }

        public PayMainInfoBuilder withErrMsg(String errMsg) {
            payMainInfo.setErrMsg(errMsg);
            return this;
        }

        public PayMainInfoBuilder withDesc(String desc) {
            payMainInfo.setDesc(desc);
            return this;
        }

        public PayMainInfoBuilder withNetType(String netType) {
            payMainInfo.setNetType(netType);
            return this;
        }

        public PayMainInfoBuilder withContext(Map<String, Object> context) {
            payMainInfo.setContext(context);
            return this;
        }

        public PayMainInfoBuilder withPayType(int payType) {
            payMainInfo.setPayType(payType);
            return this;
        }

        /**
         * Takes an int that is widened to the long field, so amounts above Integer.MAX_VALUE fen
         * can only be set through setTotalFee on the built object.
         */
        public PayMainInfoBuilder withTotalFee(int totalFee) {
            payMainInfo.setTotalFee(totalFee);
            return this;
        }

        public PayMainInfoBuilder withPayStatus(int payStatus) {
            payMainInfo.setPayStatus(payStatus);
            return this;
        }

        public PayMainInfoBuilder withPayTypeId(int payTypeId) {
            payMainInfo.setPayTypeId(payTypeId);
            return this;
        }

        public PayMainInfoBuilder withNeedInputTableNo(boolean needInputTableNo) {
            payMainInfo.setNeedInputTableNo(needInputTableNo);
            return this;
        }

        public PayMainInfoBuilder withPayOperationType(int payOperationType) {
            payMainInfo.setPayOperationType(payOperationType);
            return this;
        }

        public PayMainInfoBuilder withIsQianZhengHao(boolean qianZhengHao) {
            payMainInfo.setQianZhengHao(qianZhengHao);
            return this;
        }

        public PayMainInfoBuilder withIsFirstPay(boolean firstPay) {
            payMainInfo.setFirstPay(firstPay);
            return this;
        }

        /**
         * Named setExtra rather than withExtra, yet it returns the builder for chaining like the
         * other methods, and it stores the map by reference.
         */
        public PayMainInfoBuilder setExtra(Map<String, Object> extra) {
            payMainInfo.setExtra(extra);
            return this;
        }

        /**
         * Applies fixed values after all with* calls, so anything set here wins over earlier
         * builder input for the same field.
         */
        public PayMainInfo build() {
            payMainInfo.setModuleType(ManageModuleEnum.ORDER_PAY_MODULE.getType());
            payMainInfo.setExpand(true);
            payMainInfo.setReportType(1);
            // Falls back to businessId when orderId is empty: withBusinessId("B1") with no
            // withOrderId gives orderId "B1".
            if (StringUtils.isEmpty((CharSequence) payMainInfo.getOrderId())) {
                payMainInfo.setOrderId(payMainInfo.getBusinessId());
            }
            // Keeps an eventTime the caller supplied, and only the exact value -1 is replaced with
            // TimeManager2's current time.
            payMainInfo.setEventTime(payMainInfo.getEventTime() == -1 ? TimeManager2.getInstance().now() : payMainInfo.getEventTime());
            return payMainInfo;
        }
    }
}
