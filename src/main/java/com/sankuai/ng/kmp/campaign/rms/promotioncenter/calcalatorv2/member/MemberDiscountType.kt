/*
 * Lists the member discount kinds, each pairing a numeric code with a display title; the three
 * member-benefit entries take their codes from CampaignType instead of fixing their own.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.member

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.constant.campagin.CampaignType

/**
 * 会员优惠类型
 *
 */
enum class MemberDiscountType(val value: Int, val title: String) {
    MEMBER_PRICE(1, "会员价"),

    DISCOUNT(2, "会员折扣"),

    ORDER_DISCOUNT(CampaignType.ORDER_DISCOUNT.value, "会员权益-整单折扣"),

    ORDER_MULTI_DISCOUNT(CampaignType.ORDER_MULTI_DISCOUNT.value, "会员权益-分类折扣"),

    GOODS_DISCOUNT(CampaignType.GOODS_DISCOUNT.value, "会员权益-菜品折扣");
}
