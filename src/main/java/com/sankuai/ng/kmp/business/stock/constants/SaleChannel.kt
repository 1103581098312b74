package com.sankuai.ng.kmp.business.stock.constants

/**
 * Sale channel configuration for stock management (KMP 版本)
 * 
 * 销售渠道配置（密封类）
 * 
 * @property channelCode 渠道代码
 * @property desc 渠道描述
 */
sealed class SaleChannel(
    val channelCode: Int,
    val desc: String
) {
  /** 店内点餐 */
  object InStore: SaleChannel(0, "店内")

  /** 扫码点餐 */
  object ScanOrder: SaleChannel(20, "扫码点餐")

  /** 预点餐 */
  object PreOrder: SaleChannel(30, "预点餐")

  /** 自营外卖 */
  object SelfDelivery: SaleChannel(40, "自营外卖")

  /** 自提 */
  object SelfPickup: SaleChannel(50, "自提")

  /** 平台外卖 */
  object PlatformDelivery: SaleChannel(1, "美团")

  /** 饿了么外卖 */
  object Eleme: SaleChannel(2, "饿了么")
}
