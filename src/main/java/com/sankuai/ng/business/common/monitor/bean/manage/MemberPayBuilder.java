/*
 * Gathers the fields of a member-payment verification report through chained setters and converts
 * them into a CommonBusinessInfo whose module type is MEMBER_PAY_MODULE. Setters only store
 * values. build() creates a fresh info object per call, copies each field, and lets orderId stand
 * in for businessId.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.Map;

public class MemberPayBuilder {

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
     * Defaults to null and keeps the exact map reference passed to withContext, so later changes
     * the caller makes to that map are still visible through this builder.
     */
    private Map<String, Object> context;

    /**
     * Returns a new builder on each call, so concurrent reports should each use their own
     * instance.
     */
    public static MemberPayBuilder aOrderBookingBuilder() {
        return new MemberPayBuilder();
    }

    public MemberPayBuilder withOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    public MemberPayBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public MemberPayBuilder withTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public MemberPayBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public MemberPayBuilder withEventTime(long eventTime) {
        this.eventTime = eventTime;
        return this;
    }

    public MemberPayBuilder withCostTime(long costTime) {
        this.costTime = costTime;
        return this;
    }

    public MemberPayBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public MemberPayBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public MemberPayBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    /**
     * Replaces, not merges: a second call discards the first map.
     */
    public MemberPayBuilder withContext(Map<String, Object> context) {
        this.context = context;
        return this;
    }

    /**
     * Builder state is left unchanged, so it can be reused. Example:
     * withOrderId("P9").withResult(1) yields orderId "P9", businessId "P9", result 1 and a null
     * context.
     */
    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.MEMBER_PAY_MODULE.getType());
        commonBusinessInfo.setOrderId(orderId);
        // businessId falls back to orderId when StringUtils.isEmpty reports it empty, so setting
        // only orderId still fills both fields.
        commonBusinessInfo.setBusinessId(StringUtils.isEmpty((CharSequence) businessId) ? orderId : businessId);
        commonBusinessInfo.setTraceId(traceId);
        commonBusinessInfo.setAction(action);
        // eventTime and costTime are copied unchanged, 0 by default.
        commonBusinessInfo.setEventTime(eventTime);
        commonBusinessInfo.setCostTime(costTime);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
