package com.sankuai.ng.kmp.mrn.bridge.common

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.common.config.ConfigServiceRegister
import com.sankuai.ng.kmp.mrn.bridge.common.common.applyPutStringApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.commitPutStringApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.currentTimeApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.getStringApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.logApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.networkTypeApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.showToastApi
import com.sankuai.ng.kmp.mrn.bridge.common.common.userInfoApi
import com.sankuai.ng.kmp.mrn.bridge.common.monitor.MonitorBridgeRegistry
import com.sankuai.ng.kmp.mrn.bridge.common.permission.PermissionApiRegistry
import com.sankuai.ng.kmp.mrn.bridge.nativemodule.EventEmitterInstaller

/**
 * 通用 Bridge 注册入口：日志、网络类型、存储、时间、Toast、用户信息，以及监控、权限和配置 API。
 */
object CommonMrnBridge {

    /**
     * ApiManager throws on a name registered twice, so this runs once per process.
     */
    fun register() {
        ApiManager.registerApiMethod(logApi)
        ApiManager.registerApiMethod(networkTypeApi)
        ApiManager.registerApiMethod(commitPutStringApi)
        ApiManager.registerApiMethod(applyPutStringApi)
        ApiManager.registerApiMethod(getStringApi)
        ApiManager.registerApiMethod(currentTimeApi)
        ApiManager.registerApiMethod(showToastApi)
        ApiManager.registerApiMethod(userInfoApi)
        MonitorBridgeRegistry.registerAll()
        PermissionApiRegistry.registerAll()
        ConfigServiceRegister.registerAll()
        // Native events reach the bundles only once the emitter is installed.
        EventEmitterInstaller.install()
    }
}
