package com.sankuai.ng.kmp.business.stock.constants

/**
 * 通用沽清常量定义
 *
 * 用于沽清业务的通用常量
 */
object StockConstants {
  /**
   * 菜品信息异常
   */
  const val DISH_INFO_ERROR_TITLE = "菜品信息异常"

  /**
   * 该菜品存在按照餐段沽清，且此时不在任何餐段内，此次设置会让餐段沽清设置失效。是否继续设置？
   */
  const val DISH_CLEARING_IN_MENU_WARNING = "该菜品存在按照餐段沽清，且此时不在任何餐段内，此次设置会让餐段沽清设置失效。是否继续设置？"

  /**
   * 若继续设置沽清，该菜品的供应链联动沽清将被取消，若要恢复该菜品联动沽清，需到高级设置中重新打开。是否继续设置？
   */
  const val CLEARING_LINKAGE_WARNING = "若继续设置沽清，该菜品的供应链联动沽清将被取消，若要恢复该菜品联动沽清，需到高级设置中重新打开。是否继续设置？"

  /**
   * 大数值阈值
   */
  const val LARGE_THRESHOLD = 1_000_000_000.0
}
