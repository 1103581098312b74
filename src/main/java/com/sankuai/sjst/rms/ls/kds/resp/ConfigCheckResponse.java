/*
 * Reports token validity, bound work mode and config binding, plus which configuration groups
 * changed.
 */
package com.sankuai.sjst.rms.ls.kds.resp;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Lombok drops the is prefix from boolean setters, e.g. setConfigChanged; all-args parameters
 * follow field order.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class ConfigCheckResponse {

    /**
     * Token 校验结果
     */
    Integer tokenValid;
    /**
     * 绑定的工作模式
     */
    Integer bindWorkMode;
    /**
     * 配置绑定状态
     */
    Integer bindConfig;

    /**
     * 新的配置信息是否更新
     */
    boolean isConfigChanged;

    /**
     * kds配置是否更新
     */
    boolean isKdsConfigChanged;

    /**
     * 叫号配置是否更新
     */
    boolean isCallOrderSettingChanged;
}
