package com.sankuai.ng.kmp.business.deal.common.mrn.stockbridge

import kotlinx.serialization.Serializable

/**
 * 库存桥接查询的 id 类型：elementType 取 [code]；不是 SPU/SKU 的按做法查询。
 */
enum class StockIdType(val code: Int) {
    GOODS_SPU_ID(1),
    GOODS_SKU_ID(2),
    METHOD_ID(3)
}

/** 单个查询项：keyId 为 spu/sku/做法 id，diffCount 为要增加的数量（可空） */
@Serializable
data class StockElementParam(
    val keyId: Long,
    val diffCount: Double? = null
)

/** 单项库存查询参数 */
@Serializable
data class StockParams(
    val orderId: String? = null,
    val elementType: Int,
    val element: StockElementParam
)

/** 批量库存查询参数：elements 为空时查全部 id */
@Serializable
data class BatchStockParams(
    val orderId: String? = null,
    val elementType: Int,
    val elements: List<StockElementParam>? = null
)

/** 给 JS 的库存检查结果 */
@Serializable
data class JSStockCheckResult(
    val message: String? = null,
    val stockType: Int = 0,
    val remainQuantity: Double? = null,
    val overstock: Boolean = false
) {
    companion object {
        fun empty(): JSStockCheckResult = JSStockCheckResult()
    }
}

/** 批量库存查询结果：id -> 检查结果 */
@Serializable
data class BatchStockResult(
    val result: Map<Long, JSStockCheckResult>
)

/** 批量真实库存查询结果：id -> 库存类型 code */
@Serializable
data class BatchRealStockResult(
    val result: Map<Long, Int>
)
