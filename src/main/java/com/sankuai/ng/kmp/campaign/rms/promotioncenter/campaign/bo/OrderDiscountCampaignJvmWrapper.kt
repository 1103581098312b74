/*
 * Wraps an OrderDiscountCampaign as the non-iOS AbstractCampaign; the secondary constructor stores
 * it in orderDiscount and sets the inherited jvm and ios references.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaign
import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaignIos
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderDiscountCampaign

// 非ios端数据结构
class OrderDiscountCampaignJvmWrapper() : AbstractCampaign() {

    /**
     * Stays uninitialized after the no-argument constructor, and any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var orderDiscount: OrderDiscountCampaign

    constructor(
        orderDiscount: OrderDiscountCampaign,
        jvm: com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign? = null,
        ios: AbstractCampaignIos? = null
    ) : this() {
        this.orderDiscount = orderDiscount
        this.ios = ios
        this.jvm = jvm
    }

    companion object {
        @JvmStatic
        fun create(): OrderDiscountCampaignJvmWrapper {
            // One new campaign serves as both orderDiscount and jvm, with ios left null.
            val orderDiscountCampaign = OrderDiscountCampaign()
            return OrderDiscountCampaignJvmWrapper(orderDiscountCampaign, orderDiscountCampaign)
        }
    }
}
