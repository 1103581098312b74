/*
 * Stock item types with numeric codes matched against plan.itemType; METHOD (101) plans are cached
 * apart from all others.
 */
package com.sankuai.ng.kmp.business.deal.stock.synchronizer

/**
 * 菜品栏位类型
 */
public enum class KtLSStockItemType(public val typeCode: Int, public val typeName: String) {
    NORMAL(1, "普通菜"),
    SIDE(2, "加料"),
    WEIGHT(3, "称重"),
    COMBO(4, "套餐"),
    BOX(5, "餐盒"),
    METHOD(101, "做法"),
}
