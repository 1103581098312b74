/*
 * Collects the fields of one Waimai monitoring event through chained with* setters and converts
 * them into a CommonBusinessInfo tagged with WAIMAI_MODULE. Unlike the other order builders, it
 * also carries a separate wmOrderId alongside orderId. Each setter only assigns its argument and
 * returns this builder, so the last call for a field wins, and build leaves the stored values in
 * place for further calls.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class WaimaiBuilder {

    private String orderId;

    private String wmOrderId;

    private String businessId;

    private String traceId;

    private String action;

    /**
     * eventTime, costTime and result are primitives defaulting to 0, which is what build reports
     * when their setters are skipped.
     */
    private long eventTime;

    private long costTime;

    private int result;

    private String errMsg;

    private String desc;

    private Map<String, Object> context;

    /**
     * Returns a new builder with no field set; the public default constructor gives the same
     * starting state.
     */
    public static WaimaiBuilder aOrderBookingBuilder() {
        return new WaimaiBuilder();
    }

    public WaimaiBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public WaimaiBuilder withWmOrderId(String wmOrderId) {
        this.wmOrderId = wmOrderId;
        return this;
    }

    public WaimaiBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public WaimaiBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public WaimaiBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public WaimaiBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public WaimaiBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public WaimaiBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public WaimaiBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public WaimaiBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Keeps the caller's map by reference, so entries the caller changes before build are what
     * build passes on.
     */
    public WaimaiBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.WAIMAI_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // wmOrderId is copied as given, with no fallback, so it stays unset unless withWmOrderId
        // was called.
        commonBusinessInfo.setWmOrderId(wmOrderId);
        // The fallback for businessId uses orderId, never wmOrderId: with orderId "W1", wmOrderId
        // "X8" and no business id, businessId becomes "W1".
        commonBusinessInfo.setBusinessId(StringUtils.isEmpty((CharSequence) businessId) ? orderId : businessId);
        commonBusinessInfo.setTraceId(traceId);
        commonBusinessInfo.setAction(action);
        commonBusinessInfo.setEventTime(eventTime);
        commonBusinessInfo.setCostTime(costTime);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
