package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * KMP 取餐号订单业务数据模型：订单项
 */
@Serializable
data class KtCfnOrderItem(
    var tradeNo: String? = null,
    var subTradeNo: String? = null,
    var batchNo: String? = null,
    var sourceType: Int? = null,
    var skuNo: String? = null,
    var skuId: String? = null,
    var spuId: String? = null,
    var skuName: String? = null,
    var pickupStatus: Int? = null,
    var spec: String? = null,
    var skuType: Int? = null,
    var count: Int = 0,
    var weight: String? = null,
    var uom: String? = null,
    var combo: Boolean? = null,
    var deliverType: Int? = null,
    var remark: String? = null,
    var remarkExtra: String? = null,
    var status: Int? = null,
    var urgeStatus: Int? = null,
    var servingStatus: Int? = null,
    var refundCount: Int = 0,
    var parentSkuNo: String? = null,
    var extra: String? = null,
    var extraDTOS: List<KtCfnItemExtra>? = null,
    var tempDish: Boolean? = null,
    var printConfigId: String? = null,
    var orderTime: String? = null,
    var operatorId: String? = null,
    var operatorName: String? = null,
    var orderItemExtraDTO: List<KtCfnOrderItemExtra>? = null,
    var version: Int? = null,
    var subOrderItemDTOS: List<KtCfnOrderItem>? = null,
)
