/*
 * Connects older member discounts to the promotion calculator's share-group handling. Order
 * discounts are reduced to the numbers of those judged old member discounts. An old discount
 * record becomes a member-price calculator detail. The shared-relation setting is read from the
 * config service and converted into a share-group update parameter. The three methods keep no
 * shared state and can be called in any order.
 */
package com.sankuai.ng.kmp.memberconsume.membercalculate.util

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.ng.kmp.memberconsume.membercalculate.to.OldDiscountTo
import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam
import com.sankuai.sjst.rms.ls.order.bo.OrderDiscount
import kmp.autocode.com.sankuai.ng.config.interfaces.ConfigServiceHolder
import kmp.autocode.com.sankuai.ng.config.interfaces.getSharedRelationConfig
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.constant.DiscountModes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.MemberDiscountTypes
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.typeTitle
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.typeValue
import kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.member.detail.MemberDiscount2
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDiscountNo
import kmp.autocode.com.sankuai.sjst.rms.model.convert.sharegroup.ShareGroupConverter

/**
 * 共享关系中的会员价/会员折信息工具
 */
object DiscountShareUtil {
    /**
     * 收集订单优惠中符合条件的优惠的优惠编号
     */
    fun getDiscountNos(orderDiscounts: List<OrderDiscount?>?): HashSet<String> {
        val discountNos = HashSet<String>()
        orderDiscounts?.forEach {
            // Null entries and discounts rejected by MemberCalculateUtil are skipped, and a null
            // list yields an empty set.
            if (it == null || !MemberCalculateUtil.isOldMemberDiscount(it)) return@forEach
            val kDiscountNo = it.kDiscountNo
            // Discounts without a number are dropped, and a repeated number is kept once.
            if (kDiscountNo != null) discountNos.add(kDiscountNo)
        }
        return discountNos
    }

    /**
     * Only the value is copied from the source, while type, title and mode are always member price
     * and vip.
     */
    fun toCalculatorDetail(discount: OldDiscountTo): MemberDiscount2 = MemberDiscount2.create().also {
        it.discountValue = discount.discountValue.safe()
        it.detailValue = MemberDiscountTypes.memberPrice().typeValue
        it.discountName = MemberDiscountTypes.memberPrice().typeTitle
        it.discountMode = DiscountModes.vip().value
    }

    fun getShareGroupParam(): UpdateShareGroupParam? {
        // Returns null when the config carries no query result.
        return ConfigServiceHolder.getConfigService().getSharedRelationConfig()
            .queryResult?.let { ShareGroupConverter.convert(it) }
    }
}
