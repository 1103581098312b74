/*
 * Assembles a print-job scheduling monitoring event: chained setters record the business id,
 * action, result, messages and extra context, and build copies them into a CommonBusinessInfo of
 * PRINT_JOB_SCHEDULE type. The constructor is private, so instances come only from
 * aPrintJobSchduleBuilder.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.HashMap;
import java.util.Map;

public final class PrintJobSchduleBuilder {
    private String businessId;
    private String action;
    private int result;
    private String errMsg;
    private String desc;
    /**
     * Starts as an empty HashMap owned by the builder, so build always hands over a non-null map
     * even if withContext is never called.
     */
    private Map<String, Object> context = new HashMap<>();

    private PrintJobSchduleBuilder() {
    }

    public static PrintJobSchduleBuilder aPrintJobSchduleBuilder() {
        return new PrintJobSchduleBuilder();
    }

    public PrintJobSchduleBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public PrintJobSchduleBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public PrintJobSchduleBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public PrintJobSchduleBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public PrintJobSchduleBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PrintJobSchduleBuilder withContext(Map<String, Object> context) {
        // Merges into the builder's map: repeated calls accumulate entries, equal keys take the
        // later value, and a null argument makes HashMap.putAll throw NullPointerException.
        this.context.putAll(context);
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.PRINT_JOB_SCHEDULE.getType());
        // Only these fields are filled; orderId, traceId, eventTime and costTime are left however
        // CommonBusinessInfo's constructor leaves them.
        commonBusinessInfo.setBusinessId(businessId);
        commonBusinessInfo.setAction(action);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        // Passes the builder's own map object, so every build hands setContext the same map, and
        // later withContext calls write into it.
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
