/*
 * Forwards member price and campaign matching, applying and cancelling to the DiscountCalculator
 * singleton. The instance is fetched on every call, and this object keeps no state of its own.
 * Only cancelMemberPrice replaces a null result; batchCancelDiscount passes null through.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.MatchCampaignResult
import com.sankuai.rms.promotioncenter.calculatorv2.member.result.MemberPriceMatchResult
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.CampaignApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountApplyResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchCampaignParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.MatchMemberPriceParam
import com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculator

/**
 * 辅助类，封装 DiscountCalculator 的调用
 **/
object DiscountCalculatorWrapper {

  /**
   * 匹配会员价,并返回会员价匹配结果
   * */
  fun matchMemberPrice(matchMemberPriceParam: MatchMemberPriceParam): MemberPriceMatchResult {
    // Calls the shared-relation variant of member price matching.
    return DiscountCalculator.getInstance().matchMemberPriceWithSharedRelation(matchMemberPriceParam)
  }

  /**
   * 应用会员价
   * */
  fun applyMemberPrice(param: BaseApplyParam): DiscountApplyResult {
    return DiscountCalculator.getInstance().applyMemberPrice(param)
  }

  /**
   * 取消会员价，返回 null 时直接使用入参
   * */
  fun cancelMemberPrice(order: Order): Order {
    // If cancelMemberPriceV2 returns null, the input order comes back unchanged, so the caller
    // always gets an Order.
    return DiscountCalculator.getInstance().cancelMemberPriceV2(order) ?: order
  }

  /**
   * 匹配活动
   * */
  fun matchCampaign(matchCampaignParam: MatchCampaignParam): MatchCampaignResult {
    // Like matchMemberPrice, this uses the shared-relation variant.
    return DiscountCalculator.getInstance().matchCampaignWithSharedRelation(matchCampaignParam)
  }

  /**
   * 应用活动
   * */
  fun applyCampaign(param: CampaignApplyParam): DiscountApplyResult {
    return DiscountCalculator.getInstance().applyCampaign(param)
  }

  /**
   * 按优惠编号批量取消优惠
   * */
  fun batchCancelDiscount(order: Order, discountNoList: MutableSet<String>): DiscountHandleResult? {
    // Discount numbers are handed over as given, and a null result reaches the caller, who must
    // handle it.
    return DiscountCalculator.getInstance().batchCancelDiscountByDiscountNo(order, discountNoList)
  }

  /**
   * 应用优惠
   * */
  fun applyDiscount(param: DiscountApplyParam): DiscountApplyResult {
    return DiscountCalculator.getInstance().applyDiscount(param)
  }
}
