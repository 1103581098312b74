/*
 * Accumulates the fields of one order-printer monitoring event through chained with* setters and
 * converts them into a CommonBusinessInfo tagged with ORDER_PRINTER_MODULE. Each setter only
 * records its argument and returns the same builder, so setters may be called in any order and the
 * last call for a field wins. build reads the stored values without resetting them and may be
 * called repeatedly.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class OrderPrinterBuilder {

    private String orderId;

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
     * Returns a new builder with no field set; the public default constructor yields the same
     * starting state.
     */
    public static OrderPrinterBuilder aOrderBookingBuilder() {
        return new OrderPrinterBuilder();
    }

    public OrderPrinterBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public OrderPrinterBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public OrderPrinterBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public OrderPrinterBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public OrderPrinterBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public OrderPrinterBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public OrderPrinterBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public OrderPrinterBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public OrderPrinterBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Keeps the caller's map by reference, so entries the caller changes before build are what the
     * event carries.
     */
    public OrderPrinterBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.ORDER_PRINTER_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // When StringUtils.isEmpty treats businessId as empty, orderId is used instead: orderId
        // "R3" with no business id gives businessId "R3", and any non-empty business id is kept as
        // given.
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
