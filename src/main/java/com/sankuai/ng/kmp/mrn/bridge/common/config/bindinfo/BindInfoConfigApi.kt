/*
 * Serves the provider's bindInfoConfig to JS as "BindInfoConfigProvider.get", using BaseConfigApi
 * registration.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.bindinfo

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 绑定信息配置API
 */
object BindInfoConfigApi : BaseConfigApi() {

    override fun getApiName(): String {
        return "BindInfoConfigProvider.get"
    }

    override fun loadConfig(): Any {
        // If bindInfoConfig is null, !! throws NullPointerException.
        return ConfigProviders.getConfigProvider().getConfigs().bindInfoConfig!!
    }
}
