/*
 * Gathers the fields of one report-module monitoring event through chained with* setters and
 * converts them into a CommonBusinessInfo tagged with REPORT_MODULE. Each setter only stores its
 * argument and returns the same builder, so setters may be called in any order and a repeated call
 * replaces the earlier value. build does not reset the builder, so it may be called again.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class ReporterBuilder {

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
     * Returns a new builder with every field unset; the public default constructor gives the same
     * starting state.
     */
    public static ReporterBuilder aOrderBookingBuilder() {
        return new ReporterBuilder();
    }

    public ReporterBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public ReporterBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public ReporterBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public ReporterBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public ReporterBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public ReporterBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public ReporterBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public ReporterBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public ReporterBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Stores the caller's map itself, not a copy, so changes the caller makes before build are
     * what the event carries.
     */
    public ReporterBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.REPORT_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // Uses orderId as businessId when StringUtils.isEmpty treats businessId as empty, e.g.
        // orderId "D7" with no business id gives businessId "D7".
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
