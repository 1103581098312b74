package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * 叫号订单摘要数据传输对象
 *
 * @property tradeNo           交易流水号
 * @property pickupNo          取餐号
 * @property sourceType        订单来源类型
 * @property orderTime         下单时间
 * @property callState         叫号状态
 * @property dishCounts        菜品数量，可为 null
 * @property callOrderStatus   叫号订单状态
 * @property productStatus     商品状态
 * @property pickupStatus      取餐状态
 * @property isRefundOrder     是否为退款订单，可为 null
 * @property isTemporaryOrder  是否为临时订单，可为 null
 * @property deliverType       配送方式，可为 null
 * @property favorites         是否收藏
 * @property poiFirstOrder     是否门店首单
 * @property wmPickUpType      外卖取餐方式
 */
@Serializable
data class KtCallSimpleOrder(
    val tradeNo: String,
    val pickupNo: String,
    val sourceType: Int,
    val orderTime: Long,
    val callState: Int,
    val dishCounts: Int?,
    val callOrderStatus: Int,
    val productStatus: Int,
    val pickupStatus: Int,
    val isRefundOrder: Boolean?,
    val isTemporaryOrder: Int?,
    val deliverType: Int?,
    val favorites: Boolean,
    val poiFirstOrder: Boolean,
    val wmPickUpType: Int
)
