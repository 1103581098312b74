/*
 * Holds the device, store and account details of the signed-in POS as one immutable serializable
 * record, and turns it into JSON on demand. Encoding goes through the shared json instance in
 * KtJsonUtil. Failures are logged rather than thrown, so callers always get a String back.
 */
package com.sankuai.ng.kmp.common.info

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.utils.KtJsonUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

/**
 * The serializer generated from this annotation is the one that encodeToString(this) picks up
 * below.
 */
@Serializable
data class KtUserInfo(

    /**
     * 设备ID
     */
    val deviceId: Int,
    /**
     * 主pos设备ID
     */
    val masterPosDeviceId: String?,
    /**
     * poiId
     */
    val poiId: Int,
    /**
     * poiName
     */
    val poiName: String?,
    /**
     * 当前机器是否为主pos
     */
    val isMasterPOS: Boolean = true,
    /**
     * crm引擎版本号
     */
    val crmVersion: Int,
    /**
     * 营业日切换时间
     */
    val rotaDailyCalculateTime: Int,
    /**
     * 商户号
     */
    val merchantNo: String?,
    /**
     * accountId
     */
    val accountId: Int,
    /**
     * 登录凭证
     */
    val loginToken: String?,
    /**
     * 员工名称
     */
    val staffName: String?,
    /**
     * 账号登录名
     */
    val userName: String?,
    /**
     * 用户头像url
     */
    val avatar: String?,
    /**
     * 账号类型
     */
    val accountType: Int,
    /**
     * 主Pos机版本
     */
    val masterPosVersion: String?,
    /**
     * 主Pos机版本号
     */
    val masterPosVersionCode: Int,
    /**
     * 租户ID
     */
    val tenantId: Int,
    /**
     * 是否为业务测试环境
     */
    val businessTest: Boolean


) {
    /**
     * 将对象转换为JSON字符串
     * @return JSON字符串形式的对象数据，转换失败时返回空字符串
     */
    fun toJsonString(): String {
        return try {
            KtJsonUtil.json.encodeToString(this)
        } catch (e: Exception) {
            // Logged under the helper's tag, not this class's, with the whole stack trace as text.
            Logger.e("KtJsonUtil", "toJson:${e.stackTraceToString()}")
            // The catch branch yields null so that the trailing elvis turns any encoding failure
            // into an empty string, while a successful encode passes through unchanged.
            null
        } ?: ""
    }
}
