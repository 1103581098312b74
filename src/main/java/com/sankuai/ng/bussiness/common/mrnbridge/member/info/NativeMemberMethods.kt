/*
 * Exposes member, payment and configuration operations to a bridge under module "biz_member", each
 * one an object built from a handler plus default parameter and result adapters. Sync handlers
 * read from services found through ServiceLocator or from config and return plain values, falling
 * back to a default when a service or config is null. The two async handlers (logout, change card)
 * call IMemberComponent, reduce its stream to one integer, pass any error through
 * toApiErrorSingle, then wrap the integer in OrderVersionResult. The data-cache handlers write
 * card or member info sent from the bridge into DealOperations or OrderDataCenter.
 */
@file:JvmName("NativeMemberMethods")

package com.sankuai.ng.bussiness.common.mrnbridge.member.info

import android.graphics.drawable.GradientDrawable
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseApiMethodSync
import com.sankuai.ng.business.common.mrnbridge.api.base.BaseRxApiMethodAsync
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultParamsAdapter
import com.sankuai.ng.business.common.mrnbridge.api.base.adapter.defaultResultAdapter
import com.sankuai.ng.business.mobile.member.common.pay.IMemberComponent
import com.sankuai.ng.business.mobile.member.common.pay.exceptions.MemberLogoutException
import com.sankuai.ng.checkout.service.common.ICkCommonMobileService
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService
import com.sankuai.ng.common.info.AppInfo
import com.sankuai.ng.common.log.LogHelper
import com.sankuai.ng.common.network.exception.ApiException
import com.sankuai.ng.business.common.mrnbridge.api.ApiException as BridgeApiException
import com.sankuai.ng.common.service.ServiceLocator
import com.sankuai.ng.common.utils.ResourceUtils
import com.sankuai.ng.common.widget.waiter.R
import com.sankuai.ng.config.interfaces.IConfigService
import com.sankuai.ng.config.sdk.business.BusinessType
import com.sankuai.ng.config.sdk.commission.CommPoiStaff
import com.sankuai.ng.config.sdk.crmAsset.CrmAssetSettingType
import com.sankuai.ng.config.sdk.pay.PayConfig
import com.sankuai.ng.consants.enums.PayTypeFirstLevelEnum
import com.sankuai.ng.deal.data.sdk.OrderDataCenter
import com.sankuai.ng.deal.data.sdk.transfer.PayHelper
import com.sankuai.ng.deal.sdk.DealOperations
import com.sankuai.ng.bussiness.common.mrnbridge.member.utils.DrawableEncoder
import com.sankuai.ng.member.bean.result.CompleteCardInfosResp
import com.sankuai.ng.member.verification.sdk.to.CompleteMemberInfoResp
import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO
import io.reactivex.Single
import java.util.Collections

/**
 * Used as the log tag when toApiErrorSingle records an error.
 */
const val nativeModuleName = "NativeMemberMethod"

//region 数据缓存
/**
 * 更新会员卡信息
 */
val updateCardMethod = BaseApiMethodSync.newInstance(
        methodName = "updateCardInDataCenter",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<CompleteCardInfosResp>(),
        resultAdapter = defaultResultAdapter<Unit>(),
        handler = ::updateCardInDataCenter
)

/**
 * Only the card field of the response is stored; any other field of CompleteCardInfosResp is not
 * used here.
 */
private fun updateCardInDataCenter(params: CompleteCardInfosResp) {
    DealOperations.getMemberOperation().setCardInfo(params.card)
}

/**
 * 更新会员信息
 */
val updateMemberMethod = BaseApiMethodSync.newInstance(
        methodName = "updateMemberInDataCenter",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<CompleteMemberInfoResp>(),
        resultAdapter = defaultResultAdapter<Unit>(),
        handler = ::updateMemberInDataCenter
)

/**
 * Unlike the card update, the whole response object is stored as the member info.
 */
private fun updateMemberInDataCenter(params: CompleteMemberInfoResp) {
    OrderDataCenter.getInstance().setMemberInfo(params)
}

//endregion

//region 会员登出
/**
 * 会员退出登录
 */
val memberLogoutMethod = BaseRxApiMethodAsync.newInstance(
        methodName = "memberLogout",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<OrderVersionResult>(),
        handler = ::logoutMember
)

/**
 * The Unit argument is ignored. singleOrError turns the upstream into a Single that fails if the
 * upstream completes empty or emits more than one item. Those failures, like any other, go through
 * toApiErrorSingle, so an empty stream reaches the bridge as MEMBER_DEFAULT. On success the
 * integer is wrapped in OrderVersionResult.
 */
internal fun logoutMember(it: Unit): Single<OrderVersionResult> {
    return ServiceLocator.getService(IMemberComponent::class.java).queryAvailableAmount()
            .singleOrError()
            .onErrorResumeNext { e -> toApiErrorSingle(e) }
            .map { t -> OrderVersionResult(t) }
}

/**
 * Logs every error, then returns a failing Single of the same type as the success path, so
 * onErrorResumeNext can splice it in. Because && binds tighter than ||, the first branch matches a
 * bare MemberLogoutException or an ApiException whose cause is one. It is checked before the plain
 * ApiException branch; without that order, an ApiException wrapping a MemberLogoutException would
 * be reported with its own code instead of LOGOUT_CANCEL.
 */
fun toApiErrorSingle(e: Throwable): Single<Int> {
    LogHelper.logError(nativeModuleName, e)
    return when {
        e is MemberLogoutException || e is ApiException && e.cause is MemberLogoutException -> {
            // 用户主动取消退出登录
            Single.error(NativeMemberErrorEnum.LOGOUT_CANCEL.toApiException())
        }
        e is ApiException -> {
            // Converts the network ApiException into the bridge's ApiException (imported as
            // BridgeApiException). When isHandle is true the error code becomes LOGOUT_IS_HANDLE.
            // Otherwise the original errorCode passes through unchanged. The message and cause are
            // kept in both cases.
            Single.error(if (e.isHandle) {
                BridgeApiException(
                        NativeMemberErrorEnum.LOGOUT_IS_HANDLE.errorCode,
                        e.errorMsg,
                        e.cause
                )
            } else {
                BridgeApiException(
                        e.errorCode,
                        e.errorMsg,
                        e.cause
                )
            })
        }
        else -> {
            // Any other throwable, including the empty or multiple-item errors from singleOrError,
            // keeps no detail beyond the log entry above.
            Single.error(NativeMemberErrorEnum.MEMBER_DEFAULT.toApiException())
        }
    }
}

//endregion

//region 切换会员卡

/**
 * 切换会员卡
 */
val changeCardMethod = BaseRxApiMethodAsync.newInstance(
        methodName = "changeCard",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<SimpleCardDTO>(),
        resultAdapter = defaultResultAdapter<OrderVersionResult>(),
        handler = ::changeCard
)

/**
 * Uses the same pipeline as logoutMember, but the integer comes from queryCardPayAmount for the
 * selected card. Errors get the same mapping, so a cancelled MemberLogoutException here also
 * becomes LOGOUT_CANCEL.
 */
internal fun changeCard(params: SimpleCardDTO): Single<OrderVersionResult> {
    return ServiceLocator.getService(IMemberComponent::class.java).queryCardPayAmount(params)
            .singleOrError()
            .onErrorResumeNext { e -> toApiErrorSingle(e) }
            .map { t -> OrderVersionResult(t) }
}

//endregion

//region 支付配置
/**
 * 获取支付配置
 */
val payConfigMethod = BaseApiMethodSync.newInstance(
        methodName = "memberPayConfig",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<List<PayConfig>>(),
        handler = ::getAllPayConfigs
)

/**
 * When the service cannot be found, the bridge gets an empty list instead of an error.
 */
internal fun getAllPayConfigs(it: Unit): List<PayConfig> {
    val service = ServiceLocator.getService(ICkCommonMobileService::class.java)
    return if (service != null) {
        service.payConfigs
    } else emptyList()
}

/**
 * 获取支付背景图片
 */
val payIconBgMethod = BaseApiMethodSync.newInstance(
        methodName = "getPayIconBg",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<String>(),
        handler = ::getPayIconBg
)

/**
 * The second argument is the dp_3 dimension converted to pixels. The remaining arguments are
 * passed as fixed values. The resulting drawable goes back to the bridge as a Base64 string,
 * because a Drawable cannot cross the bridge as it is.
 */
internal fun getPayIconBg(it: PayConfig): String {
    val drawable = ServiceLocator.getService(ICkMobileSelfService::class.java).createBackground(
            it,
            ResourceUtils.getDimensionPixelSize(R.dimen.dp_3).toFloat(),
            0,
            true,
            GradientDrawable.Orientation.TOP_BOTTOM
    )
    return DrawableEncoder.drawableToBase64(drawable)
}

/**
 * 获取默认支付图标
 */
val defaultPayIconMethod = BaseApiMethodSync.newInstance(
        methodName = "getDefaultPayIcon",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<String>(),
        handler = ::getDefaultPayIcon
)

internal fun getDefaultPayIcon(it: PayConfig): String {
    // Resolves a resource id for the pay config, loads that drawable and Base64-encodes it, the
    // same way getPayIconBg encodes its result.
    val drawbleId = ServiceLocator.getService(ICkMobileSelfService::class.java).getIconResId(it)
    val drawable = ResourceUtils.getDrawable(drawbleId)
    return DrawableEncoder.drawableToBase64(drawable)
}

/**
 * 获取支付方式名称
 */
val payConfigNameMethod = BaseApiMethodSync.newInstance(
        methodName = "getPayConfigName",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<String?>(),
        handler = ::getPayConfigName
)

/**
 * Takes the name from ICkMobileSelfService, whereas getShowNameByPayConfig2 takes its text from
 * PayHelper.
 */
internal fun getPayConfigName(it: PayConfig): String {
    return ServiceLocator.getService(ICkMobileSelfService::class.java).getPayConfigName(it)
}

/**
 * 获取展示文本
 */
val showNameMethod = BaseApiMethodSync.newInstance(
        methodName = "getShowNameByPayConfig",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<String?>(),
        handler = ::getShowNameByPayConfig2
)

/**
 * Fills showNameMethod. It reads PayHelper directly and does not go through ServiceLocator.
 */
internal fun getShowNameByPayConfig2(it: PayConfig): String {
    return PayHelper.getShowName(it)
}

//endregion

//region 员工配置

/**
 * 获取员工列表，按员工编号排序
 */
val staffConfigMethod = BaseApiMethodSync.newInstance(
        methodName = "memberStaffConfig",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<List<CommPoiStaff>>(),
        handler = ::getStaffList
)

/**
 * The staff are copied into a new list, so sorting never reorders the config's own list. A null at
 * any step from service to config to staffs leaves the list empty. Collections.sort is stable, so
 * staff with equal staffNo keep their config order.
 */
internal fun getStaffList(it: Unit): List<CommPoiStaff> {
    val staffList = ArrayList<CommPoiStaff>()
    ServiceLocator.getService(IConfigService::class.java)?.commissionConfig?.staffs?.let {
        staffList.addAll(it)
    }

    Collections.sort(staffList) { staff1, staff2 -> staff1.staffNo.compareTo(staff2.staffNo) }
    return staffList
}


/**
 * 获取IP地址
 */
val ipAddressMethod = BaseApiMethodSync.newInstance(
        methodName = "getIpAddress",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<String?>(),
        handler = ::getIpAddress
)

/**
 * Returns AppInfo.ipAddress unchanged and does not look up any service.
 */
internal fun getIpAddress(it: Unit): String {
    return AppInfo.ipAddress
}

//endregion

//region 其他配置

/**
 * 判断自定义充值开关是否关闭
 */
val customRechargeSwitchMethod = BaseApiMethodSync.newInstance(
        methodName = "isCustomRechargeSwitchOff",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<Boolean>(),
        handler = ::isCustomRechargeSwitchOff
)

/**
 * A missing IConfigService returns true, but a missing crmAssetConfig returns false. Otherwise the
 * result is what getSwitchValue reports for ASSET_CHARGE_SWITCH, with false as the default when
 * the setting is absent.
 */
internal fun isCustomRechargeSwitchOff(it: Unit): Boolean {
    val service = ServiceLocator.getService(IConfigService::class.java) ?: return true
    return service.crmAssetConfig?.getSwitchValue(CrmAssetSettingType.ASSET_CHARGE_SWITCH.type, false)
            ?: false
}

/**
 * 判断支付配置是否为线下支付
 */
val offlinePayMethod = BaseApiMethodSync.newInstance(
        methodName = "isOfflinePay",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<Boolean>(),
        handler = ::isOfflinePay
)

/**
 * Gets its result from isRefundable on the pay config's no field. If the service is missing, it
 * returns false.
 */
internal fun isOfflinePay(param: PayConfig): Boolean {
    return ServiceLocator.getService(ICkCommonMobileService::class.java)?.isRefundable(param.no)
            ?: false
}

/**
 * isOnlinePay是否是online pay
 */
val onlinePayMethod = BaseApiMethodSync.newInstance(
        methodName = "isOnlinePay",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<PayConfig>(),
        resultAdapter = defaultResultAdapter<Boolean>(),
        handler = ::isOnlinePay
)

/**
 * Gets its result from isPaySupported on the pay config's no field. If the service is missing, it
 * returns false.
 */
internal fun isOnlinePay(param: PayConfig): Boolean {
    return ServiceLocator.getService(ICkCommonMobileService::class.java)?.isPaySupported(param.no)
            ?: false
}

/**
 * isThirdPartPay是否是第三方支付
 */
val thirdPartPayMethod = BaseApiMethodSync.newInstance(
        methodName = "isThirdPartPay",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<String>(),
        resultAdapter = defaultResultAdapter<Boolean>(),
        handler = ::isThirdPartPay
)

/**
 * Takes a string code, not a PayConfig. Returns true only when the code equals the first-level
 * code of THIRD_OTHER_PAY.
 */
internal fun isThirdPartPay(param: String): Boolean {
    return PayTypeFirstLevelEnum.THIRD_OTHER_PAY.getFirstLevelCode().equals(param)
}

/**
 * 获取businessType
 */
val businessTypeMethod = BaseApiMethodSync.newInstance(
        methodName = "getBusinessType",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<Int>(),
        handler = ::getBusinessType
)

/**
 * If the service, businessConfig or defaultConfig is null, returns BusinessType.NONE.type.
 * Otherwise returns the type int of the configured businessTypes.
 */
internal fun getBusinessType(it: Unit): Int {
    val defaultConfig = ServiceLocator.getService(IConfigService::class.java)?.businessConfig?.defaultConfig
            ?: return BusinessType.NONE.type
    return defaultConfig.businessTypes.type
}

/**
 * 是否使用抵扣
 */
val useDeductMethod = BaseApiMethodSync.newInstance(
        methodName = "getUseDeduct",
        moduleName = "biz_member",
        paramsAdapter = defaultParamsAdapter<Unit>(),
        resultAdapter = defaultResultAdapter<Boolean>(),
        handler = ::getUseDeduct
)

/**
 * If config is missing, deduction counts as on (returns true). Otherwise the answer comes from the
 * configured useDeduct object.
 */
internal fun getUseDeduct(it: Unit): Boolean {
    val defaultConfig = ServiceLocator.getService(IConfigService::class.java)?.businessConfig?.defaultConfig
            ?: return true
    return defaultConfig.useDeduct.useDeduct()
}

//endregion
