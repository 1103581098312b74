/*
 * Exposes OrderApportion's goods apportion map and service fee apportion as k-prefixed Kotlin
 * properties that forward to its getters and setters.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.bo

import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion
import com.sankuai.sjst.rms.order.calculator.bo.OrderApportion

/**
 * The map is passed through as given, and null is accepted on both read and write.
 */
var OrderApportion.kGoodsApportionMap: Map<String, GoodsApportion>?
    get() = this.getGoodsApportionMap()
    set(value: Map<String, GoodsApportion>?) {
        this.setGoodsApportionMap(value)
    }

var OrderApportion.kServiceFeeApportion: Long
    get() = this.getServiceFeeApportion()
    set(value: Long) {
        this.setServiceFeeApportion(value)
    }
