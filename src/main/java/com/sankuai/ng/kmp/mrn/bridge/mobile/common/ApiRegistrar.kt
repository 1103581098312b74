/*
 * Registers the show and dismiss loading methods with ApiManager, so both become callable once
 * MrnBridgeRegistry.registerAll runs.
 */
package com.sankuai.ng.kmp.mrn.bridge.mobile.common

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager

internal object ApiRegistrar {

    /**
     * 注册Api
     */
    fun registerApis() {
        ApiManager.registerApiMethod(showLoadingMethod)
        ApiManager.registerApiMethod(dismissLoadingMethod)
    }

}
