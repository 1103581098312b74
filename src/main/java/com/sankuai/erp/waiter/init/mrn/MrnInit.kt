package com.sankuai.erp.waiter.init.mrn

import android.net.Uri
import com.meituan.android.mrn.config.AppConfig
import com.meituan.android.mrn.config.MRNGlobalConfig
import com.meituan.android.mrn.config.city.CityInfo
import com.meituan.android.mrn.config.city.CityLookup
import com.meituan.android.mrn.engine.DefaultMrnConfig
import com.meituan.android.mrn.engine.DefaultPackageBuilder
import com.meituan.msi.provider.AppInfoProvider
import com.sankuai.erp.platform.DebugConfig
import com.sankuai.erp.waiter.init.mrn.msi.DimenScaleApi
import com.sankuai.meituan.android.knb.KnbRuntime
import com.sankuai.meituan.android.knb.util.CacheCleaner
import com.sankuai.ng.business.common.mrn.container.proxy.MrnContainerUrl
import com.sankuai.ng.business.common.mrn.init.MrnBaseInit
import com.sankuai.ng.business.common.mrnbridge.api.ApiManager
import com.sankuai.ng.business.common.mrnbridge.info.init.MrnAppEnvConfig
import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.common.info.UserCenter2
import com.sankuai.ng.common.init.AbstractModuleInit
import com.sankuai.ng.common.utils.AppContext

/**
 * Starts MRN in the waiter app: the shared MrnBaseInit steps (ServiceLoader, MSI, grey scale,
 * launcher, KMP bridges) with the waiter's settings.
 */
class MrnInit : AbstractModuleInit() {

    override fun onInit() {
        WaiterMrnInit.initialize()
    }

    override fun getName(): String = "MrnInit"
}

internal object WaiterMrnInit : MrnBaseInit() {

    override fun getLogTag(): String = "WaiterMrnInit"

    /** Router values come from the waiter's MRN container page address. */
    override fun applyEnvConfig(config: MrnAppEnvConfig) {
        val containerUri = Uri.parse(MrnContainerUrl.INSTANCE.baseUrl)
        config.isDebug = DebugConfig.isDebug()
        config.appCode = if (AppInfo.appCode != 0) AppInfo.appCode else AppInfo.APP_CODE
        config.routerScheme = containerUri.scheme ?: ""
        config.routerHost = containerUri.host ?: ""
        config.routerPathMrn = containerUri.path ?: ""
    }

    /** The waiter's own bridge method. */
    override fun initCustomModules() {
        ApiManager.registerApiMethod(DimenScaleApi.createDimenScaleMethod())
    }

    /**
     * The built-in React packages. The app's custom views (MrnViewPackage) are left out: its
     * SmartTableViewManager is not in the build.
     */
    override fun initRuntime() {
        MRNGlobalConfig.getInstance().setPackageBuilder(DefaultPackageBuilder())
    }

    /** The web container's runtime and cache folder, which the request module's file uploads read. */
    override fun initExtraModules() {
        KnbRuntime.getInstance().init(AppContext.getContext())
        CacheCleaner.getInstance().clearOldCache(AppContext.getContext())
    }

    override fun getMrnConfig(): AppConfig = object : DefaultMrnConfig() {
        override fun getAppName(): String? = AppInfo.appName

        override fun getChannel(): String? = AppInfo.channel

        override fun isDebug(): Boolean = DebugConfig.isDebug()

        override fun getVersionCode(): Int = AppInfo.versionCode

        override fun getDeviceId(): String? = AppInfo.uuid
    }

    /** The POS works for one store and has no city: every lookup answers "unknown". */
    override fun getCityConfig(): CityLookup = object : CityLookup {
        override fun findCity(cityId: Long): CityInfo? = null

        override fun getCityId(): Long = CityLookup.UNKNOWN_CITY_ID

        override fun getLocalCityId(): Long = CityLookup.UNKNOWN_CITY_ID
    }

    override fun getMsiProvider(): AppInfoProvider = object : AppInfoProvider {
        override fun getUserId(): String = UserCenter2.getInstance().accountId.toString()

        override fun getDeviceId(): String? = AppInfo.uuid

        override fun getAppVersion(): String? = AppInfo.versionName

        override fun getAppId(): String? = AppInfo.appId

        override fun getChannel(): String? = AppInfo.channel
    }
}
