/*
 * Checks an order for third-party member pricing: an existing third-party member discount, goods
 * with a third-party member price, and the total of that discount. The amount lookup reuses the
 * discount check. When no such discount exists yet, it runs ThirdMemberCalculateBiz and sums what
 * the calculation adds.
 */
package com.sankuai.ng.kmp.member.consume.third.utils

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.member.consume.third.biz.calculate.ThirdMemberCalculateBiz
import com.sankuai.ng.kmp.memberconsume.membercalculate.util.MemberLogTag
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam

import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountModes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountTypes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.typeValue
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDeepCopy
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountAmount
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscounts
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kGoods
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kMode
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kThirdMemberPrice
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kType
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kForce
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kOrder
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kPosVersion
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo.kSuccess

object ThirdCalculateUtil {
    private val TAG = MemberLogTag.buildTag("ThirdCalculateUtil")

    /**
     * 判断订单中是否已有三方会员优惠
     * 包括true:第三方会员折扣   false:其他或不存在
     */
     fun hasThirdMemberDiscount(order: Order?): Boolean {
        if (order == null) {
            Logger.e(TAG, "isVerifiedThirdMemberPrice : order == null")
            return false
        }
        return order.kDiscounts?.any { it?.isThirdMemberDiscount() ?: false } ?: false
    }

    /**
     * 是否包含第三方会员优惠
     */
    private fun OrderDiscount.isThirdMemberDiscount(): Boolean {
        // Both type and mode must match; a discount with the right type but another mode is not
        // counted.
        return kType == MemberDiscountTypes.thirdMemberPrice().typeValue && kMode == DiscountModes.vip().value

    }

    /**
     * 判空餐品中是否有第三方会员价商品
     * @param order
     * @return Boolean
     * 包括true:有第三方会员价
     */
     fun hasThirdMemberPrice(order: Order?): Boolean {
        return order?.kGoods?.any {
            // Only a strictly positive price counts. A price of 0 or below, a null item or a null
            // goods list all give false.
            it != null && it.kThirdMemberPrice > 0
        } ?: false
    }

    /**
     * 根据order判断是否有三方会员优惠，得到总优惠金额
     */
     fun getThirdMemberDiscountAmount(order:Order): Long {
        if(hasThirdMemberDiscount(order)){
            // Sums only the matching discounts, with null entries adding 0. For example, discounts
            // of 300 and 200, where only the 300 one matches, give 300.
            return order.kDiscounts?.sumOf { if(it != null && it.isThirdMemberDiscount()) it.kDiscountAmount else  0L } ?: 0
        }else{
            //客户端进行计算
            val baseApplyParam =  BaseApplyParam().apply {
                kOrder = order.kDeepCopy()
                kForce = false
                kPosVersion = 0
            }
            (ThirdMemberCalculateBiz().applyDiscount(baseApplyParam)).let { it ->
                if(it.kSuccess && it.kOrder != null){
                   return  it.kOrder?.kDiscounts?.sumOf { if(it != null && it.isThirdMemberDiscount()) it.kDiscountAmount else  0L } ?: 0

                }else {
                    // A failed calculation, or one with no returned order, gives 0, the same as
                    // having no discount.
                    return  0
                }
            }

        }
    }

}
