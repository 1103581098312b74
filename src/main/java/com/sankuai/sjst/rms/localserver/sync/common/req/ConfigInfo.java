/*
 * Lombok data holder naming one configuration module, its current version and extra string
 * key-value pairs.
 */
package com.sankuai.sjst.rms.localserver.sync.common.req;

import java.util.Map;

import lombok.Data;

@Data
public class ConfigInfo {
    /**
     * 配置模块的名称
     */
    public String moduleName;

    /**
     * 当前版本号
     */
    public String currentVersion;

    /**
     * 扩展字段
     */
    public Map<String, String> extraInfo;
}
