/*
 * Enumerates campaign types, each with a numeric code, a display title and whether it targets the
 * whole order or individual goods. isOrderCampaign and isGoodsCampaign are derived from that
 * target. fromValue maps a code back to its entry.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.constant.campagin

/**
 * 营销活动类型
 */
enum class CampaignType(val value: Int, val title: String, val targetType: CampaignTarget) {

    /**
     * Fallback for codes with no match; it counts as an order campaign, so isOrderCampaign is true
     * for it.
     */
    UNKNOWN(0, "", CampaignTarget.ORDER),

    /** 整单折扣 */
    ORDER_DISCOUNT(103, "整单折扣", CampaignTarget.ORDER),

    /** 分类折扣 */
    ORDER_MULTI_DISCOUNT(211, "分类折扣", CampaignTarget.ORDER),

    /** 满减 */
    ORDER_FULL_REDUCE(112, "满减", CampaignTarget.ORDER),

    /** 满赠 */
    ORDER_FULL_FREE(114, "满赠", CampaignTarget.ORDER),

    /** 满额加价购 */
    ORDER_FULL_ADDITION(115, "满额加价购", CampaignTarget.ORDER),

    /** 买赠 */
    GOODS_BUY_FREE(202, "买赠", CampaignTarget.GOODS),

    /** 特价菜 */
    GOODS_SPECIAL_PRICE(205, "特价菜", CampaignTarget.GOODS),

    /** 第N份打折 */
    GOODS_NTH_DISCOUNT(216, "第N份折扣", CampaignTarget.GOODS),

    /** 菜品加价购 */
    GOODS_FULL_ADDITION(215, "菜品加价购", CampaignTarget.GOODS),

    /** 菜品折扣 */
    GOODS_DISCOUNT(203, "菜品折扣", CampaignTarget.GOODS);

    val isOrderCampaign: Boolean get() = targetType == CampaignTarget.ORDER
    val isGoodsCampaign: Boolean get() = targetType == CampaignTarget.GOODS

    enum class CampaignTarget(val value: Int) {
        ORDER(1),
        GOODS(2)
    }

    companion object CampaignTypeLookup {
        /**
         * fromValue scans the entries in order and takes the first code match. For example, 211
         * gives ORDER_MULTI_DISCOUNT, while 999 matches nothing and falls back to UNKNOWN.
         */
        fun fromValue(value: Int): CampaignType = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
