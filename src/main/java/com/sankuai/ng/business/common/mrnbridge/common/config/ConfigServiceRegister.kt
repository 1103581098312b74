/*
 * Registers each config bridge API and provider in turn, then subscribes to config updates.
 * registerAll holds no state and takes no input. It makes twenty-two registerMethod calls in the
 * listed order, and the update subscription comes last. Nothing guards against a repeat call, so
 * calling registerAll twice repeats every registration and the subscription.
 */
package com.sankuai.ng.business.common.mrnbridge.common.config

import com.sankuai.ng.kmp.mrn.bridge.common.config.ConfigUpdateEventBridge
import com.sankuai.ng.kmp.mrn.bridge.common.config.PayState.PayStateConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.bindinfo.BindInfoConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.business.BusinessConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.campaign.CampaignConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.commission.CommissionConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.crmAsset.CrmAssetConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.delivery.DeliveryConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.diancan.DiancanConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.goods.GoodsConfigApi
import com.sankuai.ng.kmp.mrn.bridge.common.config.group.GroupBuyStateConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.loyaltyIntegrate.LoyaltyIntegrateConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.mandatoryDishes.MandatoryDishConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.pad.PadConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.pay.PayConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.permission.PermissionConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.poi.PoiConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.selfPickup.SelfPickupConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.sharedRelation.SharedRelationConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.sms.SmsConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.staff.StaffConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.takeaway.TakeAwayConfigProvider
import com.sankuai.ng.kmp.mrn.bridge.common.config.waimai.WaiMaiConfigProvider

/**
 * A stateless object; registerAll is its only member, and callers must invoke it for any of these
 * bridges to be registered.
 */
object ConfigServiceRegister {
    /**
     * The calls run one after another on the caller's thread. If any registerMethod throws, the
     * calls after it are not reached, and neither is the update subscription.
     */
    fun registerAll() {
        // Nothing here discovers config objects on its own. A new config bridge is only registered
        // once its registerMethod call is added to this list.
        GoodsConfigApi.registerMethod()
        BusinessConfigApi.registerMethod()
        PadConfigProvider.registerMethod()
        PoiConfigProvider.registerMethod()
        CampaignConfigApi.registerMethod()
        CommissionConfigApi.registerMethod()
        DeliveryConfigApi.registerMethod()
        TakeAwayConfigProvider.registerMethod()
        SelfPickupConfigProvider.registerMethod()
        WaiMaiConfigProvider.registerMethod()
        PermissionConfigProvider.registerMethod()
        SmsConfigProvider.registerMethod()
        StaffConfigProvider.registerMethod()
        CrmAssetConfigApi.registerMethod()
        LoyaltyIntegrateConfigProvider.registerMethod()
        PayConfigProvider.registerMethod()
        GroupBuyStateConfigProvider.registerMethod()
        SharedRelationConfigProvider.registerMethod()
        PayStateConfigApi.registerMethod()
        DiancanConfigApi.registerMethod()
        MandatoryDishConfigProvider.registerMethod()
        BindInfoConfigApi.registerMethod()
        // This runs after all the registerMethod calls above, so the update subscription is made
        // only once every config object has registered.
        ConfigUpdateEventBridge.subscribeConfigUpdates()
    }
}
