/*
 * Holds the inputs for looking up a group coupon: the scanned code, flags for when during checkout
 * the coupon is chosen, and the callback that receives the result. Because of the @Serializable
 * annotation, the callback is marked contextual, so its serializer comes from the serializers
 * module at runtime.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

import com.sankuai.ng.kmp.groupcoupon.callback.CouponInfoCallback
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class GetGroupCouponInfoParams(
    /**
     * 券码或短码
     */
    val couponCode: String,

    /**
     * 是否结算前选择券
     */
    val isBeforePay: Boolean,

    /**
     * 扫码付前选券
     */
    val isBeforeScanPay: Boolean,

    /**
     * 选择优惠券简单模式(后选券简单模式)是否开启
     */
    val isCouponSimpleModeEnable: Boolean,

    /**
     * 是否为聚合券
     */
    var isAggregate: Boolean = false,

    /**
     * 是否走优惠系统校验
     */
    var isDiscountSystem: Boolean = false,

    /**
     * 回调
     */
    @Contextual
    val callBack: CouponInfoCallback
) {

    /**
     * Lets callers set the aggregate flag without mentioning the discount system, which is always
     * passed as false here.
     */
    constructor(
        couponCode: String,
        isBeforePay: Boolean,
        isBeforeScanPay: Boolean,
        isCouponSimpleModeEnable: Boolean,
        isAggregate: Boolean,
        callBack: CouponInfoCallback
    ) : this(couponCode, isBeforePay, isBeforeScanPay, isCouponSimpleModeEnable, isAggregate, false, callBack)

    /**
     * Logs every flag along with the code but leaves out the callback.
     */
    override fun toString(): String {
        return "couponCode: $couponCode , isBeforePay: $isBeforePay , isBeforeScanPay: $isBeforeScanPay , isCouponSimpleModeEnable: $isCouponSimpleModeEnable, isAggregate: ${isAggregate}isDiscountSystem: $isDiscountSystem"
    }
}
