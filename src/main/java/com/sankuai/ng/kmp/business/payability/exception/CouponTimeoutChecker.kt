/*
 * Decides whether a KMPApiException comes from a network timeout.
 */
package com.sankuai.ng.kmp.business.payability.exception

import com.sankuai.ng.kmp.common.net.KMPApiException

import java.util.concurrent.TimeoutException

/**
 * 检查当前异常是否是网络超时的异常
 */
fun isTimeoutError(kmpApiException: KMPApiException): Boolean {
    // True for code 1903, or when originalCause or its cause is a TimeoutException; a null
    // originalCause fails both type checks.
    return kmpApiException.errorCode == KMPCouponExceptionCode.ORDER_COUPON_TIMEOUT_ERROR.code
            || kmpApiException.originalCause?.cause is TimeoutException
                || kmpApiException.originalCause is TimeoutException
}
