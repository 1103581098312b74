package com.sankuai.ng.kmp.business.stock.bean

/**
 * 沽清商品简单传输对象
 *
 * @property skuId 商品 SKU ID
 * @property name 商品名称
 * @property specName 规格名称
 */
data class StockInfoSimpleTo(
  val skuId: Long? = null,
  val name: String? = null,
  val specName: String? = null
)
