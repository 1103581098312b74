/*
 * Builds one order-taking monitoring event: chained with* setters store each field and return the
 * same builder, and build converts the stored values into a CommonBusinessInfo tagged with
 * ORDER_TAKING_MODULE. Because setters only assign, a later call for a field replaces an earlier
 * one. build leaves the builder's state untouched, so calling it again produces another event with
 * the same values.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OrderTakingBuilder {

    private String orderId;

    private String businessId;

    private String traceId;

    private String action;

    /**
     * eventTime, costTime and result are primitives, so an event built without their setters
     * carries 0 for each.
     */
    private long eventTime;

    private long costTime;

    private int result;

    private String errMsg;

    private String desc;

    private Map<String, Object> context;

    /**
     * Returns a new builder with every field unset; the public default constructor gives the same
     * starting state.
     */
    public static OrderTakingBuilder aOrderBookingBuilder() {
        return new OrderTakingBuilder();
    }

    public OrderTakingBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderTakingBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public OrderTakingBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public OrderTakingBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OrderTakingBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public OrderTakingBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public OrderTakingBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public OrderTakingBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public OrderTakingBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stores the caller's map object itself rather than a copy, so changes the caller makes before
     * build are passed on.
     */
    public OrderTakingBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.ORDER_TAKING_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // Substitutes orderId for businessId when StringUtils.isEmpty treats businessId as empty,
        // e.g. orderId "T5" with no business id gives businessId "T5".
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
