/*
 * Gathers CampaignType constants behind getter-only properties of one object, so callers reach
 * them through CampaignTypes instead of the type itself. Each getter reads the constant on every
 * access and keeps no state. intelligentCampaignTypes forwards to
 * CampaignType.getIntelligentCampaignTypes() on each read, so its list is whatever that call
 * returns at that moment.
 */
package kmp.autocode.com.sankuai.sjst.rms.promotioncenter.constant.campaign

import com.sankuai.sjst.rms.promotioncenter.constant.campaign.CampaignType

/**
 * 活动类型集合
 */
object CampaignTypes {

    /**
     * A getter rather than a stored val, so the object holds no fields and the value is always the
     * current CampaignType.ORDER_DISCOUNT.
     */
    val ORDER_DISCOUNT: CampaignType
        get() = CampaignType.ORDER_DISCOUNT

    val ORDER_MULTI_DISCOUNT: CampaignType
        get() = CampaignType.ORDER_MULTI_DISCOUNT

    val ORDER_FULL_REDUCE: CampaignType
        get() = CampaignType.ORDER_FULL_REDUCE

    val ORDER_FULL_FREE: CampaignType
        get() = CampaignType.ORDER_FULL_FREE

    val ORDER_FULL_ADDITION: CampaignType
        get() = CampaignType.ORDER_FULL_ADDITION

    val ORDER_FULL_GOODS_REDUCE: CampaignType
        get() = CampaignType.ORDER_FULL_GOODS_REDUCE

    val ORDER_FULL_DISCOUNT: CampaignType
        get() = CampaignType.ORDER_FULL_DISCOUNT

    /**
     * Property names here match the CampaignType constants one to one, so each property returns
     * the constant of the same name. A type with no getter in this object is not reachable through
     * CampaignTypes.
     */
    val GOODS_BUY_FREE: CampaignType
        get() = CampaignType.GOODS_BUY_FREE

    val GOODS_DISCOUNT: CampaignType
        get() = CampaignType.GOODS_DISCOUNT

    val GOODS_SPECIAL_PRICE: CampaignType
        get() = CampaignType.GOODS_SPECIAL_PRICE

    val GOODS_NTH_DISCOUNT: CampaignType
        get() = CampaignType.GOODS_NTH_DISCOUNT

    val GOODS_NTH_REDUCE: CampaignType
        get() = CampaignType.GOODS_NTH_REDUCE

    val GOODS_NTH_SPECIAL: CampaignType
        get() = CampaignType.GOODS_NTH_SPECIAL

    val GOODS_FULL_ADDITION: CampaignType
        get() = CampaignType.GOODS_FULL_ADDITION

    /**
     * Returned the same way as the GOODS_ and ORDER_ entries, with no extra mapping.
     */
    val SCHEME_DISCOUNT: CampaignType
        get() = CampaignType.SCHEME_DISCOUNT

    val GOODS_SECOND_DISCOUNT: CampaignType
        get() = CampaignType.GOODS_SECOND_DISCOUNT

    val GOODS_SECOND_REDUCE: CampaignType
        get() = CampaignType.GOODS_SECOND_REDUCE

    val GOODS_PACKAGE_REDUCE: CampaignType
        get() = CampaignType.GOODS_PACKAGE_REDUCE

    val GOODS_PACKAGE_DISCOUNT: CampaignType
        get() = CampaignType.GOODS_PACKAGE_DISCOUNT

    val GOODS_PACKAGE_SPECIAL: CampaignType
        get() = CampaignType.GOODS_PACKAGE_SPECIAL

    val GOODS_FULL_SPECIAL: CampaignType
        get() = CampaignType.GOODS_FULL_SPECIAL

    val GOODS_BUY_SINGLE_FREE: CampaignType
        get() = CampaignType.GOODS_BUY_SINGLE_FREE

    /**
     * Returned like the other entries; this object attaches no extra handling to it.
     */
    val NOT_QUERY_CAMPAIGN_TYPE: CampaignType
        get() = CampaignType.NOT_QUERY_CAMPAIGN_TYPE

    /**
     * 获取智能营销活动类型集合
     */
    val intelligentCampaignTypes: List<CampaignType>
        get() = CampaignType.getIntelligentCampaignTypes()
}
