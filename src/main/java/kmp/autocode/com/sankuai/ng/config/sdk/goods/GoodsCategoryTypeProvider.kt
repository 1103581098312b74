/*
 * Gives named access to the five GoodsCategoryType constants; each property reads its constant on
 * every access, and the object holds no state.
 */
package kmp.autocode.com.sankuai.ng.config.sdk.goods

import com.sankuai.ng.config.sdk.goods.GoodsCategoryType

/**
 * GoodsCategoryType 类型常量提供者
 */
object GoodsCategoryTypeProvider {
    val none: GoodsCategoryType get() = GoodsCategoryType.NONE
    val goodsAndCombo: GoodsCategoryType get() = GoodsCategoryType.GOODS_AND_COMBO
    val side: GoodsCategoryType get() = GoodsCategoryType.SIDE
    val box: GoodsCategoryType get() = GoodsCategoryType.BOX
    val banquetCombo: GoodsCategoryType get() = GoodsCategoryType.BANQUET_COMBO
}
