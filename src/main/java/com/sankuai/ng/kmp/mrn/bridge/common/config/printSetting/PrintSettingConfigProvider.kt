/*
 * Supplies BaseConfigApi with the printSetting section of the shared configs, reported as
 * "PrintSettingProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.printSetting

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PrintSettingConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // Unlike the other sections read here, this field has no Config suffix; a null value
        // throws NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().printSetting!!
    }

    override fun getApiName(): String {
        return "PrintSettingProvider.get"
    }
}
