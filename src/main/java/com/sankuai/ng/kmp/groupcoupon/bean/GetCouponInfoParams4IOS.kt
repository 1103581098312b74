/*
 * Parameters for a coupon info lookup: the coupon code, pay-mode flags, and callbacks for success,
 * network error, check failure, jumping to verification, and degrade.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import com.sankuai.ng.kmp.groupcoupon.exception.CouponVerifyException

/**
 * Only isAggregate and isDiscountSystem have defaults, so every call must pass the code, the three
 * pay flags and all five callbacks.
 */
data class GetCouponInfoParams4IOS(
    val couponCode: String,
    /**支付前出券*/
    val isBeforePay: Boolean,
    /**付款码支付，无卡快捷支付*/
    val isBeforeScanPay: Boolean,
    /**精简支付*/
    val isCouponSimpleModeEnable: Boolean,
    var isAggregate: Boolean = false,
    var isDiscountSystem: Boolean = false,
    var successCallback: (PromotionsCouponInfo) -> Unit,
    var netErrorBlock: (errorCode: Int, errorMsg: String) -> Unit,
    var checkErrorCallback: (exception: CouponVerifyException) -> Unit,
    var jumpToCouponVerificationForMRN: (errorMsg: String) -> Unit,
    var degradeBlock: (errorCode: Int, errorMsg: String) -> Unit
)
