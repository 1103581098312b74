/*
 * Request modules, each identified by a short module name.
 */
package com.sankuai.sjst.rms.ls.common.constant;

import com.sankuai.sjst.local.server.utils.StringUtils;

/**
 * 请求模块
 *
 */
public enum ModuleEnum {
    DEFAULT("common"), // 默认值

    PRINT("print"), // 打印

    LOGIN("account"), // 登录

    CONFIG("config"), // 配置

    DEVICE_RULE("deviceRule"), // 特殊设备逻辑

    ORDER("order"); // 订单


    ModuleEnum(String moduleName) {
        this.moduleName = moduleName;
    }

    String moduleName;

    /**
     * Returns the name upper-cased, so PRINT gives "PRINT" and DEVICE_RULE gives "DEVICERULE".
     */
    public String getModuleName() {
        return this.moduleName.toUpperCase();
    }

    /**
     * Null, blank and unknown names all return null. Because the comparison ignores case,
     * "deviceRule", "DEVICERULE" and "devicerule" all resolve to DEVICE_RULE.
     */
    public static ModuleEnum getModuleEnum(String moduleName) {
        if (StringUtils.isNotBlank(moduleName)) {
            for (ModuleEnum moduleEnum : ModuleEnum.values()) {
                if (moduleEnum.getModuleName().equalsIgnoreCase(moduleName)) {
                    return moduleEnum;
                }
            }
        }
        return null;
    }
}
