/*
 * Carries a coupon verification failure as a throwable value: the error code, a display title, a
 * main message and a sub message, plus the coupon data involved. The secondary constructors fill
 * the fields they do not take with an empty sub message or nulls, so callers pass only the context
 * they have. The companion holds the numeric codes, titles and message texts used with it, and
 * builders that put a product ID into a missing-project message.
 */
package com.sankuai.ng.kmp.groupcoupon.exception

import com.sankuai.ng.kmp.groupcoupon.bean.CommonCouponVo
import com.sankuai.ng.kmp.groupcoupon.bean.GroupCouponInfo
import com.sankuai.sjst.erp.marketing.coupon.app.commons.coupon.model.to.CouponSummaryTO

/**
 * Exception() gets no message, so the text lives only in these fields and the inherited message is
 * null. As a data class, equals, hashCode and copy cover only these seven properties. The default
 * of -1 is reachable only with named arguments, because the later parameters have no defaults.
 */
data class CouponVerifyException(
    val verifyErrorCode: Int = -1,
    val showTitle: String,
    val verifyErrorMessage: String,
    val verifyErrorSubMessage: String,
    val groupCouponInfo: GroupCouponInfo?,
    val summaryTO: CouponSummaryTO?,
    val commonCouponVo: CommonCouponVo?
) : Exception() {

    /**
     * Takes only code, title and message: the sub message becomes "" and all three coupon objects
     * are null.
     */
    constructor(verifyErrorCode: Int, showTitle: String, verifyErrorMessage: String) : this(
        verifyErrorCode,
        showTitle,
        verifyErrorMessage,
        "",
        null,
        null,
        null
    )

    /**
     * Has the same number of parameters as the summary constructor below: a String fourth argument
     * selects this one, and a CouponSummaryTO selects that one.
     */
    constructor(
        verifyErrorCode: Int,
        showTitle: String,
        verifyErrorMessage: String,
        verifyErrorSubMessage: String,
        groupCouponInfo: GroupCouponInfo?
    ) : this(
        verifyErrorCode,
        showTitle,
        verifyErrorMessage,
        verifyErrorSubMessage,
        groupCouponInfo,
        null,
        null
    )

    constructor(
        verifyErrorCode: Int,
        showTitle: String,
        verifyErrorMessage: String,
        groupCouponInfo: GroupCouponInfo?
    ) : this(
        verifyErrorCode,
        showTitle,
        verifyErrorMessage,
        "",
        groupCouponInfo,
        null,
        null
    )

    constructor(
        verifyErrorCode: Int,
        showTitle: String,
        verifyErrorMessage: String,
        summaryTO: CouponSummaryTO?,
        commonCouponVo: CommonCouponVo?
    ) : this(
        verifyErrorCode,
        showTitle,
        verifyErrorMessage,
        "",
        null,
        summaryTO,
        commonCouponVo
    )

    companion object {
        const val COUPON_BIND_GOODS: String = "团购券绑定菜品异常提醒"
        // The value 11 fills the slot between codes 10 and 12, and it goes with
        // COUPON_BIND_GOODS_SIZE_MSG.
        const val COUPON_BIND_GOODS_SIZE: Int = 11
        const val COUPON_BIND_GOODS_SIZE_MSG: String = "团购券绑定菜品数量大于1，不支持先核销"

        const val COUPON_NOT_RELATE_GOODS: Int = 2
        const val COUPON_NOT_RELATE_GOODS_MSG: String =
            "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)"

        const val COUPON_NOT_DOWNLOAD_GOODS: Int = 3
        const val COUPON_NOT_DOWNLOAD_GOODS_MSG: String =
            "团购券不可用，请到管家PC端获取最新团购券(营销中心>团购管理)"

        const val COUPON_USE_NUM_0: Int = 4

        const val TITLE_COUPON_CANNOT_USE: String = "团购券不可用"
        const val TITLE_COUPON_NOT_CONNECT_GOODS: String = "团购券未关联菜品"
        const val TITLE_COUPON_NO_COUNT: String = "团购券可用张数为0"
        const val TITLE_COUPON_NO_GOODS: String = "订单中没有可抵扣的菜品"

        const val TITLE_DISCOUNT_COUPON_CANNOT_USE: String = "优惠券不可用"
        const val TITLE_DISCOUNT_COUPON_NO_COUNT: String = "优惠券可用张数为0"

        const val UNKNOW_PAYTYPE: Int = 5
        const val UNKNOW_PAYMSG: String = "不支持的团购券核销类型，请联系收银客服"

        const val BEFOREPAY_VOUCHERCOUPON = 6
        const val BEFOREPAY_VOUCHERCOUPON_MSG: String =
            "代金券请在结账页核销，本入口仅核销套餐券"
        const val BEFOREPAY_XHS_VOUCHERCOUPON_MSG: String =
            "本入口暂不支持小红书券核销，请在结账页使用小红书支付"

        // Like COUPON_USE_NUM_0, this code has no paired message constant, so whoever throws it
        // supplies the text.
        const val DEAL_LIMIT_RULE: Int = 7

        const val KOUBEI_CARD_CONFIG_ERROR: Int = 8
        const val KOUBEI_CARD_CONFIG_ERROR_MSG: String =
            "该券设置的类型不是次卡，请去美团管家(营销中心>团购管理)修改后核销"
        const val KOUBEI_CARD_NOT_SUPPORT: Int = 9
        const val KOUBEI_CARD_NOT_SUPPORT_MSG: String = "暂不支持高德/口碑次卡先核销"

        const val MEITUAN_SIMPLE_MODE_BEFOREPAY_NOT_RELATE_GOODS: Int = 10
        const val MEITUAN_SIMPLE_MODE_BEFOREPAY_ERROR_MSG: String =
            "该团购券未关联菜品，暂不支持团购券先核销，请前往结账页核销"

        const val DISCOUNT_COUPON_CANNOT_BIND_MEMBER: Int = 12

        // Holds the same text as COUPON_NOT_RELATE_GOODS_MSG, and editing one does not change the
        // other.
        const val COUPON_CALCULATE_ZERO: String =
            "团购券未配置适用菜品，请前往管家PC端设置(营销中心>团购管理)"

        // Codes 1 through 14 are each used exactly once in this companion, so a new code needs a
        // number outside that range.
        const val COUPON_UNKNOW_ERROR: Int = 1
        const val COUPON_UNKNOW_ERROR_MSG: String = "验券失败，请重试"

        const val DISCOUNT_COUPON_UNKNOW_ERROR: Int = 13
        const val DISCOUNT_COUPON_UNKNOW_ERROR_MSG: String = "验券失败，请重试"

        const val PROMOTION_COUPON_BEFORE_PAY_ERROR: Int = 14
        const val PROMOTION_COUPON_BEFORE_PAY_ERROR_MSG: String =
            "该券暂不支持先核销，请前往结账页使用"

        // Uses plain concatenation, so a null productId puts the literal text null into the
        // message. The three builders below differ only in the platform name near the end.
        fun buildProjectMissingMessage(productId: String?): String {
            return "团购项目不存在，请到管家PC端(营销中心>团购管理)添加商品ID为" + productId + "的高德/口碑团购项目"
        }

        fun buildDouyinProjectMissingMessage(productId: String?): String {
            return "团购项目不存在，请到管家PC端(营销中心>团购管理)添加商品ID为" + productId + "的抖音团购项目"
        }

        fun buildKuaishouProjectMissingMessage(productId: String?): String {
            return "团购项目不存在，请到管家PC端(营销中心>团购管理)添加商品ID为" + productId + "的快手团购项目"
        }

        fun buildAlipayProjectMissingMessage(productId: String?): String {
            return "团购项目不存在，请到管家PC端(营销中心>团购管理)添加商品ID为" + productId + "的支付宝团购项目"
        }

        fun getBoundMemberMessage(): String {
            return "该券已经关联到会员，请登录对应会员后在会员页面使用对应权益"
        }

        // Returns literals equal to TITLE_DISCOUNT_COUPON_CANNOT_USE for true and
        // TITLE_COUPON_CANNOT_USE for false, so editing those constants does not change what this
        // returns.
        fun getCannotUseTitle(discountCoupon: Boolean): String {
            return if (discountCoupon) "优惠券不可用" else "团购券不可用"
        }
    }
}
