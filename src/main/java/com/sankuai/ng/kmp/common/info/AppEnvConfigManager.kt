/*
 * Puts together an AppEnvConfig snapshot for callers. Device, network, app and location fields are
 * copied from AppInfo through safe(), and the router fields are copied from AppMrnRouter.EMPTY.
 * The URL fields come from AppEnvConfigHelper. The object keeps no state of its own.
 */
package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.kmp.common.utils.safe

object AppEnvConfigManager {
    private const val TAG = "AppEnvConfigManager"

    /**
     * Builds a new config from AppInfo and AppEnvConfigHelper on every call. Nothing is cached.
     */
    fun createConfig(): AppEnvConfig {
        val appEnvConfig = AppEnvConfig()


        // The router fields always come from the empty router, never from AppInfo.
        appEnvConfig.routerScheme = AppMrnRouter.EMPTY.routerScheme
        // EMPTY is one shared instance whose properties are var, so these lines copy its current
        // values; those are "" unless some caller has changed EMPTY.
        appEnvConfig.routerHost = AppMrnRouter.EMPTY.routerHost
        appEnvConfig.routerPathMrn = AppMrnRouter.EMPTY.routerPathMrn
        appEnvConfig.routerPathNative = AppMrnRouter.EMPTY.routerPathNative


        appEnvConfig.deviceUUID = safe(AppInfo.deviceUUID)

        appEnvConfig.deviceModel = safe(AppInfo.deviceModel)

        appEnvConfig.networkType = safe(AppInfo.networkType)

        appEnvConfig.networkSubtype = safe(AppInfo.networkSubtype)

        appEnvConfig.networkOperator = safe(AppInfo.networkOperator)

        appEnvConfig.ipAddress = safe(AppInfo.ipAddress)

        appEnvConfig.macAddress = safe(AppInfo.macAddress)

        appEnvConfig.imei = safe(AppInfo.imei)

        appEnvConfig.appName = safe(AppInfo.appName)

        appEnvConfig.appCode = safe(AppInfo.appCode)

        appEnvConfig.channel = safe(AppInfo.channel)

        appEnvConfig.brand = safe(AppInfo.brand)

        appEnvConfig.deviceBrand = safe(AppInfo.deviceBrand)

        appEnvConfig.applicationId = safe(AppInfo.appId)

        appEnvConfig.versionName = safe(AppInfo.versionName)

        appEnvConfig.versionCode = safe(AppInfo.versionCode)

        appEnvConfig.isDebug = safe(AppInfo.debug)

        appEnvConfig.isOffline = safe(AppInfo.offline)

        appEnvConfig.appEnv = safe(AppInfo.appEnv)

        appEnvConfig.appCacheDir = safe(AppInfo.appCacheDir)

        appEnvConfig.appLogDir = safe(AppInfo.appLogDir)

        appEnvConfig.appDownloadDir = safe(AppInfo.appDownloadDir)

        // cityId goes through safe() before toString, so the string holds the text of whatever
        // safe returns.
        appEnvConfig.cityId = safe(AppInfo.cityId).toString()

        appEnvConfig.longtitude = safe(AppInfo.longitude)

        appEnvConfig.latitude = safe(AppInfo.latitude)

        appEnvConfig.enableFingerReport = safe(AppInfo.enableFingerReport)
        appEnvConfig.gitBranchName = safe(AppInfo.gitBranchName)


        // This overwrites the safe() results above, so these two fields hold AppInfo's values as
        // they are.
        appEnvConfig.deviceUUID = AppInfo.deviceUUID
        appEnvConfig.ipAddress = AppInfo.ipAddress


        // If the rmsAPI entry cannot be read, baseURL still gets the HostSetting default.
        appEnvConfig.baseURL = AppEnvConfigHelper.baseUrl
        appEnvConfig.swimlane = AppEnvConfigHelper.swimlane
        // This reads rmsAPI again on its own, apart from baseURL. If the entry is missing, baseURL
        // holds the fallback host while baseWebURL is "".
        appEnvConfig.baseWebURL = AppEnvConfigHelper.baseWebUrl

        return appEnvConfig
    }
}
