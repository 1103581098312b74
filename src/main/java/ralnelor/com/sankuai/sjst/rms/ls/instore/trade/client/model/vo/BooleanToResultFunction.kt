/*
 * Adds read-write extension properties that forward to the VO's own pay and discount list getters
 * and setters, so they hold no state and every assignment lands directly on the VO.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownDiscount
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPay
import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.UnknownPaysAndDiscountsVO

// unknownPays / unknownDiscounts 作为 unknownPayList / unknownDiscountList 的别名访问器。

var UnknownPaysAndDiscountsVO.unknownPays: MutableList<UnknownPay>?
    get() = unknownPayList
    set(value) { setUnknownPayList(value) }

/**
 * The setter passes its value, including null, unchanged to setUnknownDiscountList.
 */
var UnknownPaysAndDiscountsVO.unknownDiscounts: MutableList<UnknownDiscount>?
    get() = unknownDiscountList
    set(value) { setUnknownDiscountList(value) }
