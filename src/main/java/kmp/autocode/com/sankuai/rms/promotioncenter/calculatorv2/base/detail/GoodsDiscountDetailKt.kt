/*
 * Gives GoodsDiscountDetail Kotlin property syntax over its get/set method pairs, plus named
 * wrappers for equals, hashCode and toString, so callers use one uniform shape.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.detail

import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.AttrDiscountDetail
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDiscountDetail

var GoodsDiscountDetail.goodsNo: String?
    get() = getGoodsNo()
    set(value) {
        setGoodsNo(value)
    }

var GoodsDiscountDetail.goodsDiscountAmount: Long
    get() = getGoodsDiscountAmount()
    set(value) {
        setGoodsDiscountAmount(value)
    }

var GoodsDiscountDetail.attrDiscountAmount: Long
    get() = getAttrDiscountAmount()
    set(value) {
        setAttrDiscountAmount(value)
    }

/**
 * No copy or null check happens in this accessor; the value goes straight to
 * setAttrDiscountDetailList and comes back from getAttrDiscountDetailList.
 */
var GoodsDiscountDetail.attrDiscountDetailList: List<AttrDiscountDetail>?
    get() = getAttrDiscountDetailList()
    set(value) {
        setAttrDiscountDetailList(value)
    }

/**
 * Accepts any object, including null, and returns whatever equals returns.
 */
fun GoodsDiscountDetail.isEqualTo(o: Any?): Boolean = equals(o)

fun GoodsDiscountDetail.computeHash(): Int = hashCode()

fun GoodsDiscountDetail.describe(): String? = toString()
