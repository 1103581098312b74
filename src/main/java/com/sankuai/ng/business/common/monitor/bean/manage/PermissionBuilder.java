/*
 * Assembles a permission-module monitoring event: chained setters record the business id, action,
 * result, messages and a permission code, and build copies them into a CommonBusinessInfo of
 * PERMISSION_MODULE type, putting the code into the context map. Instances come only from
 * aPermissionBuilder, since the constructor is private.
 */
package com.sankuai.ng.business.common.monitor.bean.manage;

import com.sankuai.ng.business.common.monitor.bean.base.CommonBusinessInfo;

import java.util.HashMap;
import java.util.Map;

public final class PermissionBuilder {
    private String businessId;
    private String action;
    private int result;
    private String errMsg;
    private String desc;
    private String permissionCode;
    /**
     * Starts as an empty HashMap owned by the builder, so withContext and build always have a map
     * to write into.
     */
    private Map<String, Object> context = new HashMap<>();

    private PermissionBuilder() {
    }

    public static PermissionBuilder aPermissionBuilder() {
        return new PermissionBuilder();
    }

    public PermissionBuilder withBusinessId(String businessId) {
        this.businessId = businessId;
        return this;
    }

    public PermissionBuilder withAction(String action) {
        this.action = action;
        return this;
    }

    public PermissionBuilder withResult(int result) {
        this.result = result;
        return this;
    }

    public PermissionBuilder withErrMsg(String errMsg) {
        this.errMsg = errMsg;
        return this;
    }

    public PermissionBuilder withDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public PermissionBuilder withPermissionCode(String permissionCode) {
        this.permissionCode = permissionCode;
        return this;
    }

    public PermissionBuilder withContext(Map<String, Object> context) {
        // Merges rather than replaces: repeated calls accumulate entries, a later call overwrites
        // equal keys, and a null argument makes HashMap.putAll throw NullPointerException.
        this.context.putAll(context);
        return this;
    }

    public CommonBusinessInfo build() {
        CommonBusinessInfo commonBusinessInfo = new CommonBusinessInfo();
        commonBusinessInfo.setModuleType(ManageModuleEnum.PERMISSION_MODULE.getType());
        // Only these fields are set here; orderId, traceId, eventTime and costTime are left
        // however CommonBusinessInfo's constructor leaves them.
        commonBusinessInfo.setBusinessId(businessId);
        commonBusinessInfo.setAction(action);
        commonBusinessInfo.setResult(result);
        commonBusinessInfo.setErrMsg(errMsg);
        commonBusinessInfo.setDesc(desc);
        // Writes the code under the key "permissionCode", overwriting any caller entry with that
        // key and storing null if withPermissionCode was never called; the builder's own map
        // object is passed to setContext on every build.
        context.put("permissionCode", permissionCode);
        commonBusinessInfo.setContext(context);
        return commonBusinessInfo;
    }
}
