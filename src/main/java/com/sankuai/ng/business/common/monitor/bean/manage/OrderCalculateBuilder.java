/*
 * Collects the fields of one order-calculation monitoring event through chained with* setters and
 * converts them into a CommonBusinessInfo tagged with the ORDER_CALCULATE_MODULE type. Each setter
 * only stores its argument and returns the same builder, so calls can come in any order and a
 * repeated call replaces the earlier value. build reads the stored fields without resetting them,
 * so it can be called again.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OrderCalculateBuilder {

    private String orderId;

    private String businessId;

    private String traceId;

    private String action;

    /**
     * eventTime, costTime and result are primitives that start at 0, so a build without the
     * matching setter reports 0 for them.
     */
    private long eventTime;

    private long costTime;

    private int result;

    private String errMsg;

    private String desc;

    private Map<String, Object> context;

    /**
     * Returns a new builder with every field unset; the class also keeps its default public
     * constructor, which gives the same starting state.
     */
    public static OrderCalculateBuilder aOrderBookingBuilder() {
        return new OrderCalculateBuilder();
    }

    public OrderCalculateBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderCalculateBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public OrderCalculateBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public OrderCalculateBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OrderCalculateBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public OrderCalculateBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public OrderCalculateBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public OrderCalculateBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public OrderCalculateBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Keeps the caller's map object itself rather than a copy, so changes the caller makes before
     * build are what build passes on.
     */
    public OrderCalculateBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.ORDER_CALCULATE_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // Falls back to orderId when StringUtils.isEmpty treats businessId as empty: with
        // withOrderId("A1") and no withBusinessId call the event's businessId is "A1", while
        // withBusinessId("B2") gives "B2".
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
