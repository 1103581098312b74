package com.sankuai.ng.kmp.business.stock.constants

/**
 * Dish type configuration for stock management (KMP 版本)
 * 
 * 菜品类型配置（密封类）
 * 
 * 用于标识菜品的不同类型
 */
sealed class DishType(
  /**
   * 类型标识代码
   */
  val type: Int,

  /**
   * 类型描述
   */
  val desc: String
) {
  /**
   * 普通菜品
   */
  object NormalDish : DishType(1, "普通菜")

  /**
   * 加料项
   */
  object AddOn : DishType(2, "加料")

  /**
   * 称重商品
   */
  object Weighed : DishType(3, "称重")

  /**
   * 套餐
   */
  object Combo : DishType(4, "套餐")

  /**
   * 餐盒
   */
  object MealBox : DishType(5, "餐盒")

  /**
   * 做法
   */
  object Practice : DishType(101, "做法")
}
