/*
 * Collects the fields of a configuration-update report through chained setters and turns them into
 * a CommonBusinessInfo tagged with the CONFIG_UPDATE_MODULE code. Each with* call stores one value
 * and returns the same builder. build() copies the stored values into a new info object and writes
 * cv into the context map before attaching it.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：配置更新builder
 */
public final class ConfigUpdateBuilder {
    private String businessId;
    private String action;
    private int result;
    private String errMsg;
    private String desc;
    private long cv;
    /**
     * Starts as the builder's own empty HashMap, so withContext merges entries into it instead of
     * replacing it; passing a null map to withContext throws NullPointerException from putAll.
     */
    private Map<String, Object> context = new HashMap<>();

    /**
     * Private, so instances come only from aConfigUpdateBuilder.
     */
    private ConfigUpdateBuilder() {
    }

    public static ConfigUpdateBuilder aConfigUpdateBuilder() {
        return new ConfigUpdateBuilder();
    }

    public ConfigUpdateBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public ConfigUpdateBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public ConfigUpdateBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public ConfigUpdateBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public ConfigUpdateBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public ConfigUpdateBuilder withCv(long cv) {
        this.cv = cv;
        return this;
    }

    /**
     * Repeated calls accumulate entries, and a later call overwrites any key that an earlier call
     * already set.
     */
    public ConfigUpdateBuilder withContext(Map<String, Object> context) {
        this.context.putAll(context);
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.CONFIG_UPDATE_MODULE.getType());
        commonBusinessInfo.setBusinessId(businessId);
        commonBusinessInfo.setAction(action);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        // Runs after every withContext merge, so cv always replaces any "cv" entry the caller
        // supplied; it is 0 when withCv was never called.
        context.put("cv", cv);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
