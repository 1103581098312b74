/*
 * Exposes the Java GoodsInfo bean's properties as Kotlin extension properties, each k-prefixed var
 * reading and writing the matching bean property on the receiver. Most values pass straight
 * through, and the Boolean ones go through the Java isX accessors. The two time properties convert
 * between the bean's Date and epoch milliseconds. Nothing is stored here: every read and write
 * goes to the GoodsInfo instance, so calls need no particular order.
 */
package kmp.autocode.com.sankuai.rms.promotioncenter.calculatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsAttr
import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.GoodsInfo
import java.util.Date

var GoodsInfo.kGoodsNo: String?
    get() = this.goodsNo
    set(value) {
        this.goodsNo = value
    }

var GoodsInfo.kGoodsType: Int
    get() = this.goodsType
    set(value) {
        this.goodsType = value
    }

var GoodsInfo.kUnionGroupNo: String?
    get() = this.unionGroupNo
    set(value) {
        this.unionGroupNo = value
    }

var GoodsInfo.kRankInSameUnionGroup: Int
    get() = this.rankInSameUnionGroup
    set(value) {
        this.rankInSameUnionGroup = value
    }

var GoodsInfo.kSkuId: Long
    get() = this.skuId
    set(value) {
        this.skuId = value
    }

var GoodsInfo.kSpuId: Long
    get() = this.spuId
    set(value) {
        this.spuId = value
    }

var GoodsInfo.kCateId: Long
    get() = this.cateId
    set(value) {
        this.cateId = value
    }

/**
 * The value is another GoodsInfo, so every extension property in this file also works on the
 * parent reached through it.
 */
var GoodsInfo.kParentGoods: GoodsInfo?
    get() = this.parentGoods
    set(value) {
        this.parentGoods = value
    }

var GoodsInfo.kGoodsAttrList: List<GoodsAttr>?
    get() = this.goodsAttrList
    set(value) {
        this.goodsAttrList = value
    }

/**
 * A Java getter named isCombo appears in Kotlin as a property named isCombo, so the getter reads
 * that name while the extension drops the is prefix; the later Boolean properties follow the same
 * pattern.
 */
var GoodsInfo.kCombo: Boolean
    get() = this.isCombo
    set(value) {
        this.isCombo = value
    }

var GoodsInfo.kSide: Boolean
    get() = this.isSide
    set(value) {
        this.isSide = value
    }

var GoodsInfo.kPackingBox: Boolean
    get() = this.isPackingBox
    set(value) {
        this.isPackingBox = value
    }

var GoodsInfo.kWeight: Boolean
    get() = this.isWeight
    set(value) {
        this.isWeight = value
    }

var GoodsInfo.kPriceChangeable: Boolean
    get() = this.isPriceChangeable
    set(value) {
        this.isPriceChangeable = value
    }

var GoodsInfo.kUnitPrice: Long
    get() = this.unitPrice
    set(value) {
        this.unitPrice = value
    }

/**
 * Unlike kUnitPrice and kActualPrice, this is typed Long?, so a missing member price passes
 * through as null instead of being forced into a number.
 */
var GoodsInfo.kMemberPrice: Long?
    get() = this.memberPrice
    set(value) {
        this.memberPrice = value
    }

var GoodsInfo.kActualPrice: Long
    get() = this.actualPrice
    set(value) {
        this.actualPrice = value
    }

var GoodsInfo.kCount: Int
    get() = this.count
    set(value) {
        this.count = value
    }

var GoodsInfo.kSubTotal: Long
    get() = this.subTotal
    set(value) {
        this.subTotal = value
    }

/**
 * The with-attribute and without-attribute totals are separate bean fields, each wrapped on its
 * own, and nothing here keeps them in step with kSubTotal.
 */
var GoodsInfo.kActualTotalPriceWithoutAttr: Long
    get() = this.actualTotalPriceWithoutAttr
    set(value) {
        this.actualTotalPriceWithoutAttr = value
    }

var GoodsInfo.kActualTotalPriceOfAttr: Long
    get() = this.actualTotalPriceOfAttr
    set(value) {
        this.actualTotalPriceOfAttr = value
    }

var GoodsInfo.kOriginalTotalPriceWithoutAttr: Long
    get() = this.originalTotalPriceWithoutAttr
    set(value) {
        this.originalTotalPriceWithoutAttr = value
    }

var GoodsInfo.kOriginalTotalPriceOfAttr: Long
    get() = this.originalTotalPriceOfAttr
    set(value) {
        this.originalTotalPriceOfAttr = value
    }

var GoodsInfo.kApportionForCouponThreshold: Long
    get() = this.apportionForCouponThreshold
    set(value) {
        this.apportionForCouponThreshold = value
    }

var GoodsInfo.kAttrApportionForCouponThreshold: Long
    get() = this.attrApportionForCouponThreshold
    set(value) {
        this.attrApportionForCouponThreshold = value
    }

var GoodsInfo.kUseDiscount: Boolean
    get() = this.isUseDiscount
    set(value) {
        this.isUseDiscount = value
    }

var GoodsInfo.kUseMemberPrice: Boolean
    get() = this.isUseMemberPrice
    set(value) {
        this.isUseMemberPrice = value
    }

var GoodsInfo.kDiscountCount: Int
    get() = this.discountCount
    set(value) {
        this.discountCount = value
    }

var GoodsInfo.kConditionGoods: Boolean
    get() = this.isConditionGoods
    set(value) {
        this.isConditionGoods = value
    }

var GoodsInfo.kDiscountGoods: Boolean
    get() = this.isDiscountGoods
    set(value) {
        this.isDiscountGoods = value
    }

var GoodsInfo.kAdditionPrice: Long
    get() = this.additionPrice
    set(value) {
        this.additionPrice = value
    }

var GoodsInfo.kComboContainAttrPrice: Boolean
    get() = this.isComboContainAttrPrice
    set(value) {
        this.isComboContainAttrPrice = value
    }

var GoodsInfo.kComboContainSidePrice: Boolean
    get() = this.isComboContainSidePrice
    set(value) {
        this.isComboContainSidePrice = value
    }

/**
 * The getter returns milliseconds since the epoch through Date.time, or null when no order time is
 * set. The setter wraps a number in a new Date and maps null to null; for example, setting 1500
 * stores a Date 1.5 seconds after the epoch, which reads back as 1500.
 */
var GoodsInfo.kOrderTime: Long?
    get() = this.orderTime?.time
    set(value) {
        this.orderTime = if (value != null) Date(value) else null
    }

/**
 * Uses the same Date-to-milliseconds round trip as kOrderTime, applied to createdTime.
 */
var GoodsInfo.kCreatedTime: Long?
    get() = this.createdTime?.time
    set(value) {
        this.createdTime = if (value != null) Date(value) else null
    }

/**
 * A Boolean pass-through like kUseDiscount, reading and writing through the Java
 * isManualDiscountable accessor.
 */
var GoodsInfo.kManualDiscountable: Boolean
    get() = this.isManualDiscountable
    set(value) {
        this.isManualDiscountable = value
    }
