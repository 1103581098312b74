/*
 * Gives each section getter of ConfigsTO a property-style alias, so callers can write payConfig
 * instead of getPayConfig(). Every alias only forwards to its getter on each read, with no caching
 * or conversion. Every alias is declared as Any, so callers must cast the result to a concrete
 * section type before using its fields. The aliases hold no state and can be read in any order.
 */
package com.sankuai.ng.kmp.common.config

import com.sankuai.sjst.rms.localserver.sync.client.to.ConfigsTO

/**
 * Because the result is typed as Any, a caller gets no field access or type checking until it
 * casts the value.
 */
val ConfigsTO.posBusinessSettingConfig: Any
    get() = getPosBusinessSettingConfig()

val ConfigsTO.campaignConfig: Any
    get() = getCampaignConfig()

val ConfigsTO.goodsConfig: Any
    get() = getGoodsConfig()

val ConfigsTO.poiConfig: Any
    get() = getPoiConfig()

val ConfigsTO.commissionConfig: Any
    get() = getCommissionConfig()

val ConfigsTO.padConfig: Any
    get() = getPadConfig()

val ConfigsTO.waiMaiConfig: Any
    get() = getWaiMaiConfig()

val ConfigsTO.takeawayConfig: Any
    get() = getTakeawayConfig()

val ConfigsTO.deliveryConfig: Any
    get() = getDeliveryConfig()

val ConfigsTO.permissionConfig: Any
    get() = getPermissionConfig()

val ConfigsTO.selfPickupConfig: Any
    get() = getSelfPickupConfig()

val ConfigsTO.smsConfig: Any
    get() = getSmsConfig()

val ConfigsTO.payConfig: Any
    get() = getPayConfig()

val ConfigsTO.tableConfig: Any
    get() = getTableConfig()

val ConfigsTO.staffConfig: Any
    get() = getStaffConfig()

val ConfigsTO.groupOnConfig: Any
    get() = getGroupOnConfig()

val ConfigsTO.depositConfig: Any
    get() = getDepositConfig()

/**
 * Unlike its neighbours, this alias keeps the TO suffix so that it matches the getter name
 * getReservationConfigTO exactly.
 */
val ConfigsTO.reservationConfigTO: Any
    get() = getReservationConfigTO()

val ConfigsTO.printSetting: Any
    get() = getPrintSetting()

val ConfigsTO.menuControlConfig: Any
    get() = getMenuControlConfig()

val ConfigsTO.posPaymentConfig: Any
    get() = getPosPaymentConfig()

val ConfigsTO.diancanConfig: Any
    get() = getDiancanConfig()

val ConfigsTO.mandatoryDishesConfig: Any
    get() = getMandatoryDishesConfig()

val ConfigsTO.crmAssetConfig: Any
    get() = getCrmAssetConfig()

val ConfigsTO.loyaltyIntegrateConfig: Any
    get() = getLoyaltyIntegrateConfig()

val ConfigsTO.secondaryScreenConfig: Any
    get() = getSecondaryScreenConfig()

val ConfigsTO.onAccountPosConfig: Any
    get() = getOnAccountPosConfig()

val ConfigsTO.serviceFeeConfig: Any
    get() = getServiceFeeConfig()

val ConfigsTO.sharedRelationConfig: Any
    get() = getSharedRelationConfig()

val ConfigsTO.posControlConfig: Any
    get() = getPosControlConfig()

val ConfigsTO.bindInfoConfig: Any
    get() = getBindInfoConfig()
