package com.sankuai.ng.business.setting.common.interfaces.smartpos;

public interface ISmartPosConfigService {
    /**
     * Lookup key for this service; must match the key the implementation uses.
     */
    String SERVICE_KEY = "KEY_SETTING_SMART_POS_CONFIG_SERVICE";

    /**
     * 获取智能pos入口是否可见
     *
     * @return true 可见 false 不可见
     */
    boolean isEnabled();
}
