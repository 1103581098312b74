/*
 * Collects the fields of one pre-booking monitoring event through chained with* setters and
 * converts them into a CommonBusinessInfo tagged with SMART_PRE_BOOKING. Each setter only assigns
 * its argument and returns this builder, so the last call for a field wins. build copies the
 * current values without resetting them, so it can be called repeatedly.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class PreBookingBuilder {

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
     * Returns a new builder with no field set; the public default constructor gives the same
     * starting state.
     */
    public static PreBookingBuilder aOrderBookingBuilder() {
        return new PreBookingBuilder();
    }

    public PreBookingBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public PreBookingBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public PreBookingBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public PreBookingBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public PreBookingBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public PreBookingBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public PreBookingBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public PreBookingBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public PreBookingBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Keeps the caller's map by reference rather than copying it, so later changes by the caller
     * reach the built event.
     */
    public PreBookingBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.SMART_PRE_BOOKING.getType());
        commonBusinessInfo.setOrderId(orderId);
        // Falls back to orderId when StringUtils.isEmpty treats businessId as empty: orderId "K2"
        // with no business id gives businessId "K2".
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
