package com.sankuai.ng.kmp.business.callnumber.data.to

import kotlinx.serialization.Serializable

/**
 * 退菜明细 DTO
 */
@Serializable
data class RefundOrderItemDTO(
    /** 订单号 */
    val tradeNo: String? = null,
    /** 子订单号 */
    val subTradeNo: String? = null,
    /** SKU 编号 */
    val skuNo: String? = null,
    /** SKU 类型 */
    val skuType: Int? = null,
    /** 称重类菜品重量 */
    val weight: String? = null,
    /** 计量单位 */
    val uom: String? = null,
    /** 菜品 ID */
    val skuId: String? = null,
    /** 退菜数量 */
    val count: Int? = null,
    /** SPU ID */
    val spuId: String? = null,
)
