/*
 * Holds app, device, network, routing and folder settings as one mutable serializable record and
 * turns it into JSON text. Every field has a default (empty string, -1, false or 0.0), so an
 * instance can be built with no arguments and filled in later through its var properties.
 * toJsonString encodes the current values through the shared KtJsonUtil.json instance, so the
 * output follows that instance's settings.
 */
package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * Generates the serializer that encodeToString(this) needs; whether fields still at their defaults
 * appear in the output depends on the encodeDefaults setting of KtJsonUtil.json.
 */
@Serializable
data class AppEnvConfig(

        /** 路由scheme */
        var routerScheme: String = "",

        var routerHost: String = "",

        var routerPathMrn: String = "",

        var routerPathNative: String = "",

        /** 根路径 */
        var baseURL: String = "",

        /** 泳道 */
        var swimlane: String = "",

        /** Web的根路径 */
        var baseWebURL: String = "",

        /** 设备的ID */
        var deviceUUID: String = "",

        /** 设备的型号 */
        var deviceModel: String = "",

        /** 网络类型 */
        var networkType: Int = -1,

        /** 网络子类型 */
        var networkSubtype: Int = -1,

        /** 运营商 */
        var networkOperator: String = "",

        /** IP地址 */
        var ipAddress: String = "",

        /** MAC地址 */
        var macAddress: String = "",

        var imei: String = "",

        /** APP的名字 */
        var appName: String = "",

        var appCode: Int = -1,

        /** 渠道 */
        var channel: String = "",

        /** 品牌 */
        var brand: String = "",

        var deviceBrand: String = "",

        /** Android 的 applicationId */
        var applicationId: String = "",

        /** Android的 versionName */
        var versionName: String = "",

        /** Android的 versionCode */
        var versionCode: Int = -1,

        var isDebug: Boolean = false,

        /** 离线版本 */
        var isOffline: Boolean = false,

        /** 环境标示 */
        var appEnv: Int = -1,

        // Android 路径类

        /** 缓存文件夹 */
        var appCacheDir: String = "",

        /** 日志文件夹 */
        var appLogDir: String = "",

        /** 下载文件夹 */
        var appDownloadDir: String = "",

        var cityId: String = "",

        var longtitude: Double = .0,

        var latitude: Double = .0,

        var enableFingerReport: Boolean = false,

        var gitBranchName: String = ""


) {

    ///  转换成json字符串，失败时返回空字符串
    fun toJsonString(): String {
        // The try is used as an expression, so result is either the encoded text or null from the
        // catch branch.
        val result = try {
            KtJsonUtil.json.encodeToString(this)
        } catch (e: Exception) {
            // The full stack trace is logged at error level, because the caller only ever sees an
            // empty string.
            Logger.e("KtJsonUtil", "toJson:" + e.stackTraceToString())
            null
        }
        // Encoding an object always yields at least "{}", so an empty string here can only mean
        // encoding failed.
        return result ?: ""
    }

}
