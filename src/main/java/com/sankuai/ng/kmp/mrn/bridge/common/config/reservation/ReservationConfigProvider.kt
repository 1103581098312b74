/*
 * Provides BaseConfigApi with reservationConfigTO from the shared configs and the name
 * "ReservationConfigProvider.get".
 */
package com.sankuai.ng.kmp.mrn.bridge.common.config.reservation

import com.sankuai.ng.kmp.common.config.ConfigProviders
import com.sankuai.ng.kmp.common.config.reservationConfigTO
import com.sankuai.ng.kmp.mrn.bridge.common.config.BaseConfigApi

object ReservationConfigProvider : BaseConfigApi() {
    override fun loadConfig(): Any {
        // Throws NullPointerException when reservationConfigTO is null; the name is imported
        // explicitly from the config package above.
        return ConfigProviders.getConfigProvider().getConfigs().reservationConfigTO!!
    }

    override fun getApiName(): String {
        return "ReservationConfigProvider.get"
    }
}
