/*
 * Supplies BaseConfigApi with the name "SmsConfigProvider.get" and a loader that returns the
 * smsConfig section of the current config.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.sms

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 短信配置提供者。
 *
 * API 名称：SmsConfigProvider.get
 */
object SmsConfigProvider : BaseConfigApi() {

    override fun getApiName(): String
        = "SmsConfigProvider.get"

    override fun loadConfig(): Any {
        // The !! throws when smsConfig is null instead of returning an empty value.
        return ConfigProviders.getConfigProvider().getConfigs().smsConfig!!
    }
}
