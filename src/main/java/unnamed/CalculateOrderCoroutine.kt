/*
 * Runs the order calculator without touching the caller's Order object, then leaves the
 * calculator's output order on the same param, so later reads of param.order see the calculated
 * order.
 */
package unnamed

import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateParam
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult
import kmp.autocode.com.sankuai.sjst.rms.ls.order.bo.kDeepCopy
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.OrderCalculator

public class CalculateOrderCoroutine {
  public constructor(param: OrderCalculateParam) {
    this.param = param
  }

  // Calculates on a deep copy of the order, then stores the calculated order back on the param.
  public operator fun invoke(): OrderCalculateResult {
    val originOrder: Order? = param.order
    // The copy is placed on param before calculate runs, so any change the calculator makes lands
    // on the copy. A null order stays null.
    param.order = originOrder?.kDeepCopy()
    val tempResult: OrderCalculateResult = kmp.autocode.com.sankuai.sjst.rms.order.calculator.OrderCalculator.calculate(param)
    val calculatedOrder: Order? = tempResult.order
    // When the result has no order, param.order keeps the deep copy and does not go back to the
    // original.
    if (calculatedOrder != null) {
      param.order = calculatedOrder
    }
    return tempResult
  }

  private val param: OrderCalculateParam
}
