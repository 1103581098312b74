/*
 * Supplies BaseConfigApi with serviceFeeConfig from the shared configs and the API name
 * "ServiceFeeConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.serviceFee

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object ServiceFeeConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // The not-null assertion throws NullPointerException when serviceFeeConfig is unset.
        return ConfigProviders.getConfigProvider().getConfigs().serviceFeeConfig!!
    }

    override fun getApiName(): String {
        return "ServiceFeeConfigProvider.get"
    }
}
