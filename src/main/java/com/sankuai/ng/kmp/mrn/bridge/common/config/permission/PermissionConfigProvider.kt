/*
 * Exposes permissionConfig through BaseConfigApi under the name "PermissionProvider.get", which
 * differs from the object name.
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.permission

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object PermissionConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // Throws instead of returning null if the section is unset.
        return ConfigProviders.getConfigProvider().getConfigs().permissionConfig!!
    }

    override fun getApiName(): String {
        return "PermissionProvider.get"
    }
}
