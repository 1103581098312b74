/*
 * Wraps a GoodsDiscountCampaign as the non-iOS AbstractCampaign; the campaign is held in
 * goodsDiscount, and the secondary constructor sets the inherited jvm and ios references.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaign
import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaignIos
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.GoodsDiscountCampaign

// 非ios端数据结构
class GoodsDiscountCampaignJvmWrapper() : AbstractCampaign() {

    /**
     * The no-argument constructor leaves this unset, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var goodsDiscount: GoodsDiscountCampaign

    constructor(
        goodsDiscount: GoodsDiscountCampaign,
        jvm: com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign? = null,
        ios: AbstractCampaignIos? = null
    ) : this() {
        this.goodsDiscount = goodsDiscount
        this.ios = ios
        this.jvm = jvm
    }

    companion object {
        @JvmStatic
        fun create(): GoodsDiscountCampaignJvmWrapper {
            // The same object becomes both goodsDiscount and jvm, and ios stays null.
            val orderDiscountCampaign = GoodsDiscountCampaign()
            return GoodsDiscountCampaignJvmWrapper(orderDiscountCampaign, orderDiscountCampaign)
        }
    }
}
