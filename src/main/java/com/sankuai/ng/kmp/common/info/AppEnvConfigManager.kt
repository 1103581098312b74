package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.common.info.AppInfo2
import com.sankuai.ng.kmp.common.utils.safe

object AppEnvConfigManager {
    private const val TAG = "AppEnvConfigManager"

    /**
     * Builds a new config from AppInfo2 and AppEnvConfigHelper on every call. Nothing is cached.
     */
    fun createConfig(): AppEnvConfig {
        val appEnvConfig = AppEnvConfig()


        // The router fields always come from the empty router, never from AppInfo2.
        appEnvConfig.routerScheme = AppMrnRouter.EMPTY.routerScheme
        appEnvConfig.routerHost = AppMrnRouter.EMPTY.routerHost
        appEnvConfig.routerPathMrn = AppMrnRouter.EMPTY.routerPathMrn
        appEnvConfig.routerPathNative = AppMrnRouter.EMPTY.routerPathNative


        appEnvConfig.deviceUUID = safe(AppInfo2.deviceUUID)

        appEnvConfig.deviceModel = safe(AppInfo2.deviceModel)

        appEnvConfig.networkType = safe(AppInfo2.networkType)

        appEnvConfig.networkSubtype = safe(AppInfo2.networkSubtype)

        appEnvConfig.networkOperator = safe(AppInfo2.networkOperator)

        appEnvConfig.ipAddress = safe(AppInfo2.ipAddress)

        appEnvConfig.macAddress = safe(AppInfo2.macAddress)

        appEnvConfig.imei = safe(AppInfo2.imei)

        appEnvConfig.appName = safe(AppInfo2.appName)

        appEnvConfig.appCode = safe(AppInfo2.appCode)

        appEnvConfig.channel = safe(AppInfo2.channel)

        appEnvConfig.brand = safe(AppInfo2.brand)

        appEnvConfig.deviceBrand = safe(AppInfo2.deviceBrand)

        appEnvConfig.applicationId = safe(AppInfo2.appId)

        appEnvConfig.versionName = safe(AppInfo2.versionName)

        appEnvConfig.versionCode = safe(AppInfo2.versionCode)

        appEnvConfig.isDebug = safe(AppInfo2.debug)

        appEnvConfig.isOffline = safe(AppInfo2.offline)

        appEnvConfig.appEnv = safe(AppInfo2.appEnv)

        appEnvConfig.appCacheDir = safe(AppInfo2.appCacheDir)

        appEnvConfig.appLogDir = safe(AppInfo2.appLogDir)

        appEnvConfig.appDownloadDir = safe(AppInfo2.appDownloadDir)

        // cityId is stored as a string after safe().
        appEnvConfig.cityId = safe(AppInfo2.cityId).toString()

        appEnvConfig.longtitude = safe(AppInfo2.longitude)

        appEnvConfig.latitude = safe(AppInfo2.latitude)

        appEnvConfig.enableFingerReport = safe(AppInfo2.enableFingerReport)
        appEnvConfig.gitBranchName = safe(AppInfo2.gitBranchName)


        // This overwrites the safe() results above, so these two fields hold AppInfo2's values as
        // they are.
        appEnvConfig.deviceUUID = AppInfo2.deviceUUID
        appEnvConfig.ipAddress = AppInfo2.ipAddress


        // These getters read EnvCenter, so the results follow whichever environment is current at
        // call time.
        appEnvConfig.baseURL = AppEnvConfigHelper.baseUrl
        appEnvConfig.swimlane = AppEnvConfigHelper.swimlane
        appEnvConfig.baseWebURL = AppEnvConfigHelper.baseWebUrl

        return appEnvConfig
    }
}
