/*
 * Wraps a JVM category-discount campaign as an AbstractCampaign. It keeps that campaign in
 * orderMultiDiscount alongside the jvm and ios references it sets on the base type. The
 * no-argument constructor leaves orderMultiDiscount unset. create builds a new campaign and passes
 * that same object as both orderMultiDiscount and jvm.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.campaign.bo

import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaign
import com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.campaign.bo.AbstractCampaignIos
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.OrderMultiDiscountCampaign
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.AbstractCampaign as JvmAbstractCampaign

/**
 * 分类折扣 活动
 */
class OrderMultiDiscountCampaignJvmWrapper : AbstractCampaign {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var orderMultiDiscount: OrderMultiDiscountCampaign

    constructor()

    constructor(
        orderMultiDiscount: OrderMultiDiscountCampaign,
        jvm: JvmAbstractCampaign? = null,
        ios: AbstractCampaignIos? = null,
    ) : this() {
        this.orderMultiDiscount = orderMultiDiscount
        this.ios = ios
        this.jvm = jvm
    }


    companion object {
        /**
         * ios stays null, so only the JVM side is filled.
         */
        fun create(): OrderMultiDiscountCampaignJvmWrapper {
            val campaign = OrderMultiDiscountCampaign()
            return OrderMultiDiscountCampaignJvmWrapper(
                orderMultiDiscount = campaign,
                jvm = campaign,
                ios = null
            )
        }
    }
}
