package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * 叫号退菜 请求体
 */
@Serializable
data class KtCfnDishRefundTO(
    var channelCode: Int =0,             // 渠道标识 存储渠道标识
    val shopId: String? = null,         // 门店ID 门店ID
    val refundTradeNo: String? = null,        // 退款单号
    val refundOrderItemDTOList: List<RefundOrderItemDTO>? = null,    // 菜品信息
    val operator: String? = null          // 操作人
)
