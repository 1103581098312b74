/*
 * Asks DiscountCalculatorFacade which discounts of the given types may be combined on an order,
 * passing a null order or null type list through to the facade unchanged.
 */
package unnamed

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.SharedRelationResult
import com.sankuai.rms.promotioncenter.calculatorv2.base.constant.GlobalDiscountType
import com.sankuai.sjst.rms.ls.order.bo.Order
import kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.v2.DiscountCalculatorFacade

public class SharedRelationQueryCoroutine {
  public constructor(order: Order?, discountTypeList: List<GlobalDiscountType>?) {
    this.order = order
    this.discountTypeList = discountTypeList
  }

  /**
   * orEmpty turns a null from the facade into an empty list, so callers always get a non-null
   * list.
   */
  public operator fun invoke(): List<SharedRelationResult> = DiscountCalculatorFacade.queryDiscountSharedRelation2(order, discountTypeList).orEmpty()

  private val order: Order?

  private val discountTypeList: List<GlobalDiscountType>?
}
