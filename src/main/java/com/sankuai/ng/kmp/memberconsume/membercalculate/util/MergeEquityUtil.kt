/*
 * Collects the member equities shown initially for a match request: a member price entry and an
 * old member discount entry, each included only when it applies. mergeInitEquity reads the order
 * from the request and asks the two private builders in turn, so the list holds at most two
 * elements with the price first. The discount builder prefers the verified discount recorded on
 * the order and falls back to the discount passed in the request.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.util

import com.sankuai.ng.kmp.common.logger.Logger
import com.sankuai.ng.kmp.common.net.NetJsonUtil
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MatchParam
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberDiscount
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberElement
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.MemberPrice
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.OldDiscountTo
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.campaign.OldDiscountDetail
import com.sankuai.sjst.rms.ls.order.bo.Order
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscount2
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDetail
object MergeEquityUtil {
    private const val TAG = "MergeEquityUtil"
    fun mergeInitEquity(param: MatchParam?): List<MemberElement> {
        val result = mutableListOf<MemberElement>()

        // A null param yields an empty list.
        param ?: return result

        getMemberPrice(param.orderCalculateParam?.let { it.order }, param.havePrice)?.let {
            result.add(it)
        }
        getOldDiscount(param.orderCalculateParam?.let { it.order }, param.oldDiscountTo)?.let {
            result.add(it)
        }

        Logger.i(TAG, "mergeInitEquity: return == $result")
        return result
    }

    private fun getMemberPrice(order: Order?, isHavePriceMedia: Boolean?): MemberPrice? {
        return when {
            // Returns a blank MemberPrice when the order has a verified member price or the flag
            // is true; a null flag counts as false.
            MemberCalculateUtil.hasVerifiedMemberPrice(order) || isHavePriceMedia == true -> MemberPrice()
            else -> {
                Logger.i(TAG, "getMemberPrice: return == null")
                null
            }
        }
    }

    private fun getOldDiscount(order: Order?, oldDiscountTo: OldDiscountTo?): MemberDiscount? {
        // Use the discount detail stored on the order first; otherwise fall back to the given discount.
        MemberCalculateUtil.findVerifiedMemberDiscount(order)?.let {orderDiscount ->
            orderDiscount.kDetail?.let { detailStr ->
                val discountDetail = NetJsonUtil.fromJson<OldDiscountDetail>(detailStr)

                // Copies the parsed detail fields into a new MemberDiscount2. If parsing gives
                // null, no discount is built here.
                val discount = MemberDiscount2.create().let {
                    it.discountValue = discountDetail?.discountValue.safe()
                    it.discountName = discountDetail?.discountName.safe()
                    it.detailValue = discountDetail?.memberDetailType.safe()
                    it.discountMode = discountDetail?.discountMode.safe()
                    if (discountDetail != null) MemberDiscount(it) else null
                }

                // Returning only a non-null discount lets an unparsable detail fall through to the
                // request's discount.
                if (discount != null) return discount
            }
        }
        // Yields null when either the request's discount or its conversion is null.
        val calculatorDiscount = oldDiscountTo?.let { DiscountShareUtil.toCalculatorDetail(it) }

        calculatorDiscount?.let {
            return MemberDiscount(it)
        }

        Logger.i(TAG, "getOldDiscount: return == null")
        return null
    }
}
