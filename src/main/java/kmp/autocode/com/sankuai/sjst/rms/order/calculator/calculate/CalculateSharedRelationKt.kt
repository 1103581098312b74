/*
 * Adds Kotlin properties to CalculateSharedRelationResult for its shared relation entity and order
 * pay list. Each property forwards to the existing getter or setter with no conversion. Both are
 * nullable, so null passes through unchanged.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.calculate

import com.sankuai.rms.promotioncenter.calculatorv2.campaign.bo.SharedRelationEntity
import com.sankuai.sjst.rms.ls.order.bo.OrderPay
import com.sankuai.sjst.rms.order.calculator.calculate.CalculateSharedRelationResult

var CalculateSharedRelationResult.kSharedRelationEntity: SharedRelationEntity?
    get() = this.getSharedRelationEntity()
    set(value: SharedRelationEntity?) {
        this.setSharedRelationEntity(value)
    }

var CalculateSharedRelationResult.kOrderPayList: List<OrderPay>?
    get() = this.getOrderPayList()
    set(value: List<OrderPay>?) {
        this.setOrderPayList(value)
    }
