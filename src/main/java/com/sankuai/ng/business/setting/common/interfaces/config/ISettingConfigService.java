/*
 * Service contract with a single entry point that initialises setting configuration.
 */
package com.sankuai.ng.business.setting.common.interfaces.config;

public interface ISettingConfigService {
    String KEY = "KEY_SETTING_CONFIG_SERVICE";

    void initSettingConfig();

}
