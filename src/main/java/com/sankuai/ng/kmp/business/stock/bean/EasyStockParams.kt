/*
 * Mutable holder for one goods item's stock-setting inputs; the SKU list, goods type and clearing
 * time stay null until a caller assigns them.
 */
package com.sankuai.ng.kmp.business.stock.bean

/**
 * Every field has a default, so an instance can be built empty and then filled in one field at a
 * time.
 */
class EasyStockParams {

    /**
     * 商品 sku 列表
     */
    var skuIds: List<StockInfoSimpleTo>? = null

    /**
     * 商品名称
     */
    var goodsName: String = ""

    /**
     * 商品单位
     */
    var unitName: String = ""

    /**
     * 商品是否为称重商品
     */
    var isWeight: Boolean = false

    /**
     * 商品类型
     */
    var goodsType: Int? = null

    /**
     * 商品是否为套餐
     */
    var isCombo: Boolean = false

    /**
     * 清算时间
     */
    var clearingTime: Int? = null

}
