/*
 * Groups pay constants into nested objects: pay modes, error codes, coupon message texts and
 * network timeout settings. The timeout keys sit beside default values; each of the three timeouts
 * is 180000 ms, which is three minutes. PayPermissionMapper matches GROUP_COUPON_PAY_MSG and
 * GROUP_COUPON_REVOKE_MSG as exact strings to pick a permission.
 */
package com.sankuai.ng.kmp.business.payability.constants

/**
 * 支付相关常量类
 *
 */
object PayConstants {
    /** 支付模式常量 */
    object PayMode {
        /** 支付模式1 */
        const val MODE_ONE = 1

        /** 支付模式2 */
        const val MODE_TWO = 2
    }

    /** 错误码 */
    object ErrorCodes2 {
        // 超时错误码
        const val ERROR_CODE_TIMEOUT = 1903
        /**
         * ERROR_CODE_TIMEOUT above has the same value, 1903, as
         * KMPCouponExceptionCode.ORDER_COUPON_TIMEOUT_ERROR, which is the code isTimeoutError
         * compares against.
         */
        const val ERROR_CODE_UNKNOWN = -9999
    }

    /** 团购券类型 */
    object GroupCouponType {
        /** 平台代码 */
        const val PLATFORM_CODE = "MS_PLAT"
        /** 团购券支付消息 */
        const val GROUP_COUPON_PAY_MSG = "团购券支付"
        /** 团购券撤销消息 */
        const val GROUP_COUPON_REVOKE_MSG = "团购券撤销"
    }

    /** 优惠券支付类型 */
    object CouponPayType {
        /** 优惠券支付消息 */
        const val COUPON_PAY_MSG = "优惠券支付"
    }

    /** 网络超时配置 */
    object NetworkTimeoutConfig {
        /** 读取超时配置键 */
        const val READ_TIMEOUT_KEY = "ReadTimeout"
        /** 写入超时配置键 */
        const val WRITE_TIMEOUT_KEY = "WriteTimeout"
        /** 连接超时配置键 */
        const val CONNECT_TIMEOUT_KEY = "ConnectTimeout"
        /** 重试次数配置键 */
        const val RETRY_TIMES_KEY = "RetryTimes"
        
        /** 读取超时时间 */
        const val READ_TIMEOUT_MS = 180000
        /** 写入超时时间 */
        const val WRITE_TIMEOUT_MS = 180000
        /** 连接超时时间 */
        const val CONNECT_TIMEOUT_MS = 180000
        /** 默认重试次数 */
        const val RETRY_TIMES_DEFAULT = -1
    }
}
