/*
 * Supplies BaseConfigApi with a loader that returns the staffConfig section of the current config.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.staff

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

/**
 * 员工配置提供者。
 *
 * API 名称：StaffProvider.get
 */
object StaffConfigProvider : BaseConfigApi() {

    /**
     * The registered name leaves out "Config", so callers must use "StaffProvider.get".
     */
    override fun getApiName(): String
        = "StaffProvider.get"

    override fun loadConfig(): Any {
        // The !! throws when staffConfig is null.
        return ConfigProviders.getConfigProvider().getConfigs().staffConfig!!
    }
}
