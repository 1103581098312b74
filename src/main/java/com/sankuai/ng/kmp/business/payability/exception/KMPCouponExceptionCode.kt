/*
 * Pairs coupon and order error codes with user-facing prompt texts; isTimeoutError reads
 * ORDER_COUPON_TIMEOUT_ERROR's code.
 */
package com.sankuai.ng.kmp.business.payability.exception

/**
 * 券相关的错误码及提示
 */
enum class KMPCouponExceptionCode(val code: Int, val msg: String) {

    /**
     * These four degrade entries share one prompt text, so only their codes tell them apart.
     */
    COUPON_MEITUAN_DEGRADE(16557, "此券核销失败，请用开店宝核销"),
    COUPON_MEITUAN_DEGRADE2(16556, "此券核销失败，请用开店宝核销"),

    COUPON_KOUBEI_DEGRADE3(101300, "此券核销失败，请用开店宝核销"),

    COUPON_DEGRADE_LS(1904, "此券核销失败，请用开店宝核销"),

    /**
     * 订单支付云端请求超时
     */
    ORDER_PAY_CLOUD_TIMEOUT(1117,"网络连接异常，请检查网络"),
    // 请求超时
    ORDER_COUPON_TIMEOUT_ERROR(1903, "网络连接异常，请检查网络"),
    // 抖音撤销超时
    ORDER_COUPON_DOUYIN_REVOKE_TIME_OUT(1907, "撤销券失败，已超出抖音允许的撤销时间"),
    // 快手撤销超时
    ORDER_COUPON_KUAISHOU_REVOKE_TIME_OUT(1909, "撤销券失败，已超出快手允许的撤销时间"),
    // 版本号不合法
    ORDER_VERSION_ILLEGAL(1021,"订单信息已变化，请刷新后重新操作"),
    // 版本号过期
    ORDER_VERSION_EXPIRE(1003,"订单发生改变，请刷新后重试"),

    UNAUTHORIZED_ACCESS(402,"该帐号无此权限")
}
