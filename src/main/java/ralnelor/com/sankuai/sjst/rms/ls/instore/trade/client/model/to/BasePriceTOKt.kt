package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

var BasePriceTO.kAmount: Long
    get() = amount
    set(value) {
        // Each k-property forwards to its field unchanged. Values stay Long, with no rounding or
        // range check.
        amount = value
    }

var BasePriceTO.kReceivable: Long
    get() = receivable
    set(value) {
        receivable = value
    }

var BasePriceTO.kPayed: Long
    get() = payed
    set(value) {
        payed = value
    }

/**
 * Before- and after-discount amounts are separate fields. Setting one never updates the other,
 * amount or any total.
 */
var BasePriceTO.kServiceFeeAmountBeforeDiscount: Long
    get() = serviceFeeAmountBeforeDiscount
    set(value) {
        serviceFeeAmountBeforeDiscount = value
    }

var BasePriceTO.kServiceFeeAmountAfterDiscount: Long
    get() = serviceFeeAmountAfterDiscount
    set(value) {
        serviceFeeAmountAfterDiscount = value
    }

var BasePriceTO.kGoodsAmountBeforeDiscount: Long
    get() = goodsAmountBeforeDiscount
    set(value) {
        goodsAmountBeforeDiscount = value
    }

var BasePriceTO.kGoodsAmountAfterDiscount: Long
    get() = goodsAmountAfterDiscount
    set(value) {
        goodsAmountAfterDiscount = value
    }

var BasePriceTO.kReductionBasePrice: Long
    get() = reductionBasePrice
    set(value) {
        reductionBasePrice = value
    }

var BasePriceTO.kChangeOddment: Long
    get() = changeOddment
    set(value) {
        changeOddment = value
    }

var BasePriceTO.kMemberAmount: Long
    get() = memberAmount
    set(value) {
        memberAmount = value
    }

var BasePriceTO.kAutoOddmentAmount: Long
    get() = autoOddmentAmount
    set(value) {
        autoOddmentAmount = value
    }
