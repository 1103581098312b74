/*
 * Callback strategies passed to ISettingSmartPlateService.enableStrategy, described below.
 */
package com.sankuai.ng.business.setting.common.interfaces.smartplate;

public enum  StrategyEnum {
    // 增量回调
    INCREMENT_CALLBACK,
    // 默认切换回调
    DEFAULT_CHANGED_CALLBACK,
    // 无条件回调
    NO_CONDITION_CALLBACK,
}
