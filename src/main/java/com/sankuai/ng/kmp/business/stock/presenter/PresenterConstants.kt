package com.sankuai.ng.kmp.business.stock.presenter

/**
 * Presenter 常量
 */
object PresenterConstants {
  /** 默认值 */
  const val DEFAULT_VALUE = 1
}
