/*
 * Reads and writes the discount number set and shared-group parameter of
 * BatchCancelDiscountByDiscountNoParam directly, passing null through in both directions.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BatchCancelDiscountByDiscountNoParam

/**
 * Typed as a Set, so duplicate discount numbers collapse to one entry.
 */
var BatchCancelDiscountByDiscountNoParam.kDiscountNoList: Set<String>?
get() = this.discountNoList
set(value) { this.discountNoList = value }


var BatchCancelDiscountByDiscountNoParam.kAllSharedGroupParam: UpdateShareGroupParam?
get() = this.allSharedGroupParam
set(value) { this.allSharedGroupParam = value }
