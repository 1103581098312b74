/*
 * Builds the request address for the "rmsAPI" entry of the current EnvCenter config. baseUrl reads
 * that entry's url and falls back to a HostSetting default. createUrlBuilder parses the same url
 * into an HttpUrl.Builder, adjusts scheme and host for the current environment, and can append the
 * shared query parameters from AppInfo and UserCenter2. baseWebUrl calls createUrlBuilder and adds
 * the "/web" path. Every member reads the config again on each access, so results follow any
 * environment switch at once.
 */
package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.common.env.AppEnv
import com.sankuai.ng.common.env.EnvCenter
import com.sankuai.ng.common.env.HostSetting
import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.common.info.UserCenter2
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.commonutils.StringUtils
import com.sankuai.ng.retrofit2.HttpUrl

internal object AppEnvConfigHelper {
    private const val TAG = "AppEnvConfigHelper"

    /**
     * The swimlane comes first and the host second, so swimlane "s1" with host
     * "pos.internal.example" gives "s1-sl-pos.internal.example".
     */
    private const val SWIMLANE_HOST_FORMAT = "%1\$s-sl-%2\$s"

    private const val APP_CODE_KEY = "appCode"
    private const val PLATFORM_KEY = "platform"
    private const val PLATFORM_VALUE = "1"
    private const val VERSION_CODE_KEY = "versionCode"
    private const val VERSION_NAME_KEY = "versionName"
    private const val LOGIN_TOKEN_KEY = "bizlogintoken"
    private const val MERCHANT_NO_KEY = "merchantNo"
    private const val POI_ID_KEY = "poiid"

    const val PUBLIC_DOMAIN = "public.example"
    const val INTERNAL_DOMAIN = "internal.example"
    val baseUrl: String
        get() {
            var baseUrl = ""
            // Any exception while reading the entry is logged and leaves baseUrl empty, so the
            // HostSetting default below is used instead.
            try {
                val mainEnvConfig = EnvCenter.getInstance().currentConfig.getConfigByKey("rmsAPI")
                baseUrl = mainEnvConfig.url
            } catch (e: Exception) {
                LogHelper.logError(TAG, e)
            }

            if (StringUtils.isEmpty(baseUrl)) {
                baseUrl = HostSetting.url("https://pos.public.example")
            }
            return baseUrl
        }

    val swimlane: String
        get() = if (AppInfo.debug) {
            val mainEnvConfig = EnvCenter.getInstance().currentConfig.getConfigByKey("rmsAPI")
            mainEnvConfig?.swimlane ?: ""
        } else {
            ""
        }

    fun createUrlBuilder(addCommonParams: Boolean): HttpUrl.Builder {
        val builder = HttpUrl.Builder()
        val mainEnvConfig =
            EnvCenter.getInstance().currentConfig.getConfigByKey("rmsAPI")
        // Unlike baseUrl, this has no catch and no fallback, so a failure to read or parse the
        // entry reaches the caller; baseWebUrl is the caller that catches it.
        val baseUrl = HttpUrl.get(mainEnvConfig.url)
        val scheme: String? = baseUrl.scheme()
        // STAGE always gets https whatever the configured scheme is; PROD and other environments
        // keep the scheme of the configured url.
        builder.scheme(if (AppEnv.STAGE == EnvCenter.getInstance().currentConfig.appEnv) "https" else scheme)

        var host = baseUrl.host()
        val appEnv = EnvCenter.getInstance().currentConfig.appEnv
        // 非正式环境改写 host：非 STAGE 时替换域名，配置了泳道时加泳道前缀
        if (AppEnv.PROD != appEnv) {
            if (AppEnv.STAGE != appEnv) {
                // For example, "pos.public.example" becomes "pos.internal.example"; a host that
                // does not contain PUBLIC_DOMAIN is left as it is.
                host = host.replace(PUBLIC_DOMAIN, INTERNAL_DOMAIN)
            }
            if (!StringUtils.isEmpty(mainEnvConfig.swimlane)) {
                host = String.format(SWIMLANE_HOST_FORMAT, mainEnvConfig.swimlane, host)
            }
        }
        builder.host(host)

        // Only scheme and host are set at this point; callers add any path themselves, as
        // baseWebUrl does.
        if (addCommonParams) {
            addCommonParams(builder)
        }
        return builder
    }

    /**
     * Appends seven query parameters in a fixed order; platform is always "1", while the token and
     * merchant number are passed on as UserCenter2 returns them, null included.
     */
    fun addCommonParams(builder: HttpUrl.Builder) {
        val appInfo = AppInfo.appCode.toString()
        val loginToken: String? = UserCenter2.getInstance().loginToken
        val merchantNo: String? = UserCenter2.getInstance().merchantNo
        val poiId = UserCenter2.getInstance().poiId.toString()
        builder.addQueryParameter(APP_CODE_KEY, appInfo)
        builder.addQueryParameter(PLATFORM_KEY, PLATFORM_VALUE)
        builder.addQueryParameter(VERSION_CODE_KEY, AppInfo.versionCode.toString())
        builder.addQueryParameter(VERSION_NAME_KEY, AppInfo.versionName)
        builder.addQueryParameter(LOGIN_TOKEN_KEY, loginToken)
        builder.addQueryParameter(MERCHANT_NO_KEY, merchantNo)
        builder.addQueryParameter(POI_ID_KEY, poiId)
    }

    val baseWebUrl: String
        get() {
            try {
                // The builder is made without common parameters, so the web url has no query
                // string; on any failure the error is logged and "" is returned.
                val builder = createUrlBuilder(false)
                return builder.encodedPath("/web").toString()
            } catch (e: Exception) {
                LogHelper.logError(TAG, e)
            }
            return ""
        }
}
