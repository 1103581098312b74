/*
 * Gives OrderCalculateResult k-prefixed Kotlin properties for the calculated order, amounts,
 * conflict info, apportion and shared relation results. Every property forwards its read and write
 * straight to the matching getter and setter, so it holds no state and applies no conversion. The
 * amount properties are declared as non-null Long, while the object-typed ones accept null.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.calculate

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.ConflictDiscountDetailInfo
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion
import com.sankuai.sjst.rms.order.calculator.calculate.CalculateSharedRelationResult
import com.sankuai.sjst.rms.order.calculator.calculate.OrderCalculateResult

var OrderCalculateResult.kOrder: Order?
    get() = this.getOrder()
    set(value: Order?) {
        this.setOrder(value)
    }

var OrderCalculateResult.kReductionBasePrice: Long
    get() = this.getReductionBasePrice()
    set(value: Long) {
        this.setReductionBasePrice(value)
    }

/**
 * The value goes to setChangeOddment as given, with no sign or range check here.
 */
var OrderCalculateResult.kChangeOddment: Long
    get() = this.getChangeOddment()
    set(value: Long) {
        this.setChangeOddment(value)
    }

var OrderCalculateResult.kMemberAmount: Long
    get() = this.getMemberAmount()
    set(value: Long) {
        this.setMemberAmount(value)
    }

var OrderCalculateResult.kGoodsAmount: Long
    get() = this.getGoodsAmount()
    set(value: Long) {
        this.setGoodsAmount(value)
    }

var OrderCalculateResult.kOrderDiscountTotalPrice: Long
    get() = this.getOrderDiscountTotalPrice()
    set(value: Long) {
        this.setOrderDiscountTotalPrice(value)
    }

var OrderCalculateResult.kGoodsDiscountTotalPrice: Long
    get() = this.getGoodsDiscountTotalPrice()
    set(value: Long) {
        this.setGoodsDiscountTotalPrice(value)
    }

var OrderCalculateResult.kAutoOddmentAmount: Long
    get() = this.getAutoOddmentAmount()
    set(value: Long) {
        this.setAutoOddmentAmount(value)
    }

/**
 * A null value is passed through to the setter unchanged.
 */
var OrderCalculateResult.kErrorDiscountInfo: ConflictDiscountDetailInfo?
    get() = this.getErrorDiscountInfo()
    set(value: ConflictDiscountDetailInfo?) {
        this.setErrorDiscountInfo(value)
    }

var OrderCalculateResult.kApportion: OrderApportion?
    get() = this.getApportion()
    set(value: OrderApportion?) {
        this.setApportion(value)
    }

/**
 * The list goes to the setter as given, and null is accepted.
 */
var OrderCalculateResult.kCalculateSharedRelationResultList: List<CalculateSharedRelationResult>?
    get() = this.getCalculateSharedRelationResultList()
    set(value: List<CalculateSharedRelationResult>?) {
        this.setCalculateSharedRelationResultList(value)
    }
