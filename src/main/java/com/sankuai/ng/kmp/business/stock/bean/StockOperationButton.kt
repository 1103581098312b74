package com.sankuai.ng.kmp.business.stock.bean

/**
 * 沽清操作按钮类型（密封类）
 *
 * @property operationType 操作类型代码
 * @property name 显示名称
 */
sealed class StockOperationButton(val operationType: Int, val name: String) {

  /**
   * 直接沽清
   */
  object SaleOut : StockOperationButton(1, "直接沽清")

  /**
   * 继续售卖
   */
  object PermittedSale : StockOperationButton(2, "继续售卖")

  /**
   * 设置剩余可售
   */
  object SetRemainStockCount : StockOperationButton(3, "设置剩余可售")
}
