/*
 * Names the six GoodsSpuIdType constants and converts an Int code back to a type through fromType.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsSpuIdType

/**
 * GoodsSpuIdType 类型常量提供者
 */
object GoodsSpuIdTypeProvider {
    val none: GoodsSpuIdType get() = GoodsSpuIdType.NONE
    val goodsSkuId: GoodsSpuIdType get() = GoodsSpuIdType.GOODS_SKU_ID
    val comboId: GoodsSpuIdType get() = GoodsSpuIdType.COMBO_ID
    val sideId: GoodsSpuIdType get() = GoodsSpuIdType.SIDE_ID
    val boxId: GoodsSpuIdType get() = GoodsSpuIdType.BOX_ID
    val banquetComboId: GoodsSpuIdType get() = GoodsSpuIdType.BANQUET_COMBO_ID

    /**
     * Passes the code to GoodsSpuIdType.getType; the result is nullable, so callers must handle
     * null.
     */
    fun fromType(type: Int): GoodsSpuIdType? = GoodsSpuIdType.getType(type)
}
