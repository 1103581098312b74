/*
 * Gives each Long field of BasePriceTO a Kotlin var whose getter reads the Java property and whose
 * setter calls the matching Java setter. Each extension touches only its own field's accessors and
 * sets nothing else, so callers that need related amounts to agree must set each one themselves.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.BasePriceTO

var BasePriceTO.kAmount: Long
    get() = amount
    set(value) {
        setAmount(value)
    }

var BasePriceTO.kReceivable: Long
    get() = receivable
    set(value) {
        setReceivable(value)
    }

var BasePriceTO.kPayed: Long
    get() = payed
    set(value) {
        setPayed(value)
    }

var BasePriceTO.kServiceFeeAmountBeforeDiscount: Long
    get() = serviceFeeAmountBeforeDiscount
    set(value) {
        setServiceFeeAmountBeforeDiscount(value)
    }

var BasePriceTO.kServiceFeeAmountAfterDiscount: Long
    get() = serviceFeeAmountAfterDiscount
    set(value) {
        setServiceFeeAmountAfterDiscount(value)
    }

var BasePriceTO.kGoodsAmountBeforeDiscount: Long
    get() = goodsAmountBeforeDiscount
    set(value) {
        setGoodsAmountBeforeDiscount(value)
    }

var BasePriceTO.kGoodsAmountAfterDiscount: Long
    get() = goodsAmountAfterDiscount
    set(value) {
        setGoodsAmountAfterDiscount(value)
    }

var BasePriceTO.kReductionBasePrice: Long
    get() = reductionBasePrice
    set(value) {
        setReductionBasePrice(value)
    }

var BasePriceTO.kChangeOddment: Long
    get() = changeOddment
    set(value) {
        setChangeOddment(value)
    }

var BasePriceTO.kMemberAmount: Long
    get() = memberAmount
    set(value) {
        setMemberAmount(value)
    }

/**
 * Like every property here, it writes only through its Java setter (here setAutoOddmentAmount), so
 * whatever that setter does also happens on Kotlin assignment.
 */
var BasePriceTO.kAutoOddmentAmount: Long
    get() = autoOddmentAmount
    set(value) {
        setAutoOddmentAmount(value)
    }
