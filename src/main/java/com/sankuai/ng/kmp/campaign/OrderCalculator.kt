/*
 * Hands an OrderCalculateParam to CalculateManager.calculate and returns its result unchanged;
 * this object holds no state itself.
 */
package com.sankuai.ng.kmp.campaign

import com.sankuai.sjst.rms.order.calculator.CalculateManager
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

/**
 * 订单计算服务，提供订单相关计算能力
 * */
object OrderCalculator {
  /**
   * 统一计算接口
   * */
  fun calculateOrder(param: OrderCalculateParam): OrderCalculateResult {
    return CalculateManager.calculate(param)
  }
}
