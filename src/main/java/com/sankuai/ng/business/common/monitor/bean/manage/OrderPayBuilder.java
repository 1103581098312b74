/*
 * Gathers the fields of one order-payment monitoring event through chained with* setters and
 * converts them into a CommonBusinessInfo tagged with ORDER_PAY_MODULE. Every setter just stores
 * its argument and returns this builder, so a repeated call overwrites the earlier value. build
 * copies the current fields without clearing them, so it can run more than once.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OrderPayBuilder {

    private String orderId;

    private String businessId;

    private String traceId;

    private String action;

    /**
     * eventTime, costTime and result are primitives, so each stays 0 in the built event unless its
     * setter was called.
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
    public static OrderPayBuilder aOrderBookingBuilder() {
        return new OrderPayBuilder();
    }

    public OrderPayBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderPayBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public OrderPayBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public OrderPayBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OrderPayBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public OrderPayBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public OrderPayBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public OrderPayBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public OrderPayBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stores a reference to the caller's map, not a copy, so later changes by the caller show up
     * in what build passes on.
     */
    public OrderPayBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.ORDER_PAY_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // Uses orderId as businessId whenever StringUtils.isEmpty treats businessId as empty, e.g.
        // orderId "P9" with no business id yields businessId "P9".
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
