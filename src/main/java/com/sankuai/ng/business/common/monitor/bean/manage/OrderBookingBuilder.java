/*
 * Gathers the fields of an order-placement report through chained setters and turns them into a
 * CommonBusinessInfo typed ORDER_BOOKING_MODULE. Unset fields remain null or 0. build() allocates
 * a fresh info object per call, copies all fields, and uses orderId when no businessId was given.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OrderBookingBuilder {

    private String orderId;

    private String businessId;

    private String traceId;

    private String action;

    private long eventTime;

    private long costTime;

    private int result;

    private String errMsg;

    private String desc;

    /**
     * Holds the caller's map itself with no default, so it is null in the report unless
     * withContext was called.
     */
    private Map<String, Object> context;

    /**
     * Creates an independent builder on each call.
     */
    public static OrderBookingBuilder aOrderBookingBuilder() {
        return new OrderBookingBuilder();
    }

    public OrderBookingBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderBookingBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public OrderBookingBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public OrderBookingBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OrderBookingBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public OrderBookingBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public OrderBookingBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public OrderBookingBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public OrderBookingBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Replaces any earlier map, so only the last one passed survives.
     */
    public OrderBookingBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    /**
     * Leaves builder state intact, so it can be called again. Example:
     * withOrderId("O1").withBusinessId("B1").withResult(2) yields orderId "O1", businessId "B1"
     * and result 2.
     */
    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.ORDER_BOOKING_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // businessId falls back to orderId when StringUtils.isEmpty reports it empty, so setting
        // only orderId still fills both fields.
        commonBusinessInfo.setBusinessId(StringUtils.isEmpty((CharSequence) businessId) ? orderId : businessId);
        commonBusinessInfo.setTraceId(traceId);
        commonBusinessInfo.setAction(action);
        // eventTime and costTime are forwarded unchanged and default to 0.
        commonBusinessInfo.setEventTime(eventTime);
        commonBusinessInfo.setCostTime(costTime);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
