/*
 * Wraps GoodsApportion's getter and setter pairs as Kotlin properties with a k prefix. Each
 * property forwards reads and writes straight to the matching accessor. Any rule on the values
 * therefore lives in GoodsApportion itself, not here.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.bo

import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion

var GoodsApportion.kGoodsNo: String?
    get() = this.getGoodsNo()
    set(value: String?) {
        this.setGoodsNo(value)
    }

var GoodsApportion.kGoodsApportionPrice: Long
    get() = this.getGoodsApportionPrice()
    set(value: Long) {
        this.setGoodsApportionPrice(value)
    }

var GoodsApportion.kAttrApportionPrice: Long
    get() = this.getAttrApportionPrice()
    set(value: Long) {
        this.setAttrApportionPrice(value)
    }

var GoodsApportion.kTotalApportionPrice: Long
    get() = this.getTotalApportionPrice()
    set(value: Long) {
        this.setTotalApportionPrice(value)
    }

var GoodsApportion.kCreatedTime: Long
    get() = this.getCreatedTime()
    set(value: Long) {
        this.setCreatedTime(value)
    }
