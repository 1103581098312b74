/*
 * Returns GlobalDiscountType constants through no-argument functions on a singleton object,
 * grouped by name prefix: custom, member, coupon, goods and order campaigns, pay and third. No
 * function holds state or takes input, so calls can happen in any order and repeated calls give
 * the same reference. Results pair with the extension properties in GlobalDiscountTypeKt, where
 * mode, value and title read the constant's getters. Most constants have one function, but one
 * constant is reachable through two.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant

import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType

/**
 * The suppression covers functions with no caller inside this module, which would otherwise be
 * flagged as unused.
 */
@Suppress("unused")
object GlobalDiscountTypes {
    /**
     * Constants named CUSTOM_, spanning order, goods and service-fee targets with free, discount
     * or reduce actions.
     */
    fun customOrderFree(): GlobalDiscountType = GlobalDiscountType.CUSTOM_ORDER_FREE

    fun customOrderDiscount(): GlobalDiscountType = GlobalDiscountType.CUSTOM_ORDER_DISCOUNT

    fun customGoodsFree(): GlobalDiscountType = GlobalDiscountType.CUSTOM_GOODS_FREE

    fun customGoodsDiscount(): GlobalDiscountType = GlobalDiscountType.CUSTOM_GOODS_DISCOUNT

    fun customGoodsReduce(): GlobalDiscountType = GlobalDiscountType.CUSTOM_GOODS_REDUCE

    fun customOrderReduce(): GlobalDiscountType = GlobalDiscountType.CUSTOM_ORDER_REDUCE

    fun customServiceFeeDiscount(): GlobalDiscountType = GlobalDiscountType.CUSTOM_SERVICE_FEE_DISCOUNT

    fun customServiceFeeReduce(): GlobalDiscountType = GlobalDiscountType.CUSTOM_SERVICE_FEE_REDUCE

    /**
     * Constants named MEMBER_; the campaign-suffixed ones repeat the goods campaign names further
     * down with a member prefix.
     */
    fun memberGoodsSpecial(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_SPECIAL

    fun memberDiscount(): GlobalDiscountType = GlobalDiscountType.MEMBER_DISCOUNT

    fun memberOrderDiscount(): GlobalDiscountType = GlobalDiscountType.MEMBER_ORDER_DISCOUNT

    fun memberOrderMultiDiscount(): GlobalDiscountType = GlobalDiscountType.MEMBER_ORDER_MULTI_DISCOUNT

    fun memberGoodsDiscount(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_DISCOUNT

    fun memberGoodsBuySingleFree(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_BUY_SINGLE_FREE

    fun memberGoodsSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_SPECIAL_CAMPAIGN

    fun memberGoodsBuyFreeCampaign(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_BUY_FREE_CAMPAIGN

    fun memberGoodsNthDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_NTH_DISCOUNT_CAMPAIGN

    fun memberGoodsNthReduceCampaign(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_NTH_REDUCE_CAMPAIGN

    fun memberGoodsNthSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.MEMBER_GOODS_NTH_SPECIAL_CAMPAIGN

    /**
     * The three coupon constants: goods, cash and discount.
     */
    fun goodsCoupon(): GlobalDiscountType = GlobalDiscountType.GOODS_COUPON

    fun cashCoupon(): GlobalDiscountType = GlobalDiscountType.CASH_COUPON

    fun discountCoupon(): GlobalDiscountType = GlobalDiscountType.DISCOUNT_COUPON

    /**
     * Goods campaign constants, covering special, discount, buy-free, nth-item, addition,
     * full-special and package variants.
     */
    fun goodsSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_SPECIAL_CAMPAIGN

    fun goodsDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_DISCOUNT_CAMPAIGN

    fun goodsBuyFreeCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_BUY_FREE_CAMPAIGN

    fun goodsBuySingleFreeCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_BUY_SINGLE_FREE_CAMPAIGN

    fun goodsNthDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_NTH_DISCOUNT_CAMPAIGN

    fun goodsNthReduceCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_NTH_REDUCE_CAMPAIGN

    fun goodsNthSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_NTH_SPECIAL_CAMPAIGN

    fun goodsAdditionCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_ADDITION_CAMPAIGN

    fun goodsFullSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_FULL_SPECIAL_CAMPAIGN

    fun goodsPackageDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_PACKAGE_DISCOUNT_CAMPAIGN

    fun goodsPackageReduceCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_PACKAGE_REDUCE_CAMPAIGN

    fun goodsPackageSpecialCampaign(): GlobalDiscountType = GlobalDiscountType.GOODS_PACKAGE_SPECIAL_CAMPAIGN

    /**
     * Order campaign constants, most of them FULL_ variants.
     */
    fun orderDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_DISCOUNT_CAMPAIGN

    fun orderMultiDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_MULTI_DISCOUNT_CAMPAIGN

    fun orderFullReduceCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_REDUCE_CAMPAIGN

    fun orderFullFreeCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_FREE_CAMPAIGN

    fun orderFullAdditionCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_ADDITION_CAMPAIGN

    fun orderFullDiscountCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_DISCOUNT_CAMPAIGN

    fun orderFullGoodsReduceCampaign(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN

    /**
     * Returns the same constant as orderFullGoodsReduceCampaign, so both functions give an
     * identical reference and comparisons between their results are true.
     */
    fun orderFullGoodsReduceCampaignAlias(): GlobalDiscountType = GlobalDiscountType.ORDER_FULL_GOODS_REDUCE_CAMPAIGN

    /**
     * Pay constants: a dish coupon and offline vouchers in cash and dish forms.
     */
    fun payCouponDish(): GlobalDiscountType = GlobalDiscountType.PAY_COUPON_DISH

    fun payOfflineVoucherCash(): GlobalDiscountType = GlobalDiscountType.PAY_OFFLINE_VOUCHER_CASH

    fun payOfflineVoucherDish(): GlobalDiscountType = GlobalDiscountType.PAY_OFFLINE_VOUCHER_DISH

    /**
     * Constants prefixed THIRD_, covering member coupon, CRM store and point payment, and member
     * price.
     */
    fun thirdMemberCoupon(): GlobalDiscountType = GlobalDiscountType.THIRD_MEMBER_COUPON

    fun thirdCrmStorePay(): GlobalDiscountType = GlobalDiscountType.THIRD_CRM_STORE_PAY

    fun thirdCrmPointPay(): GlobalDiscountType = GlobalDiscountType.THIRD_CRM_POINT_PAY

    /**
     * This is the last function; nothing builds this list from GlobalDiscountType, so a new
     * constant needs its own function added here by hand.
     */
    fun thirdMemberPrice(): GlobalDiscountType = GlobalDiscountType.THIRD_MEMBER_PRICE
}
