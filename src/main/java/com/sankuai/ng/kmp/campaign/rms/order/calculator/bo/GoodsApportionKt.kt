/*
 * Adds Kotlin properties over the Java GoodsApportion bean so apportion data can be used without
 * null checks. Each getter runs the raw field through safe() to yield a non-null String or Long,
 * and each setter writes the given value straight back to the field. The JvmName fixes the class
 * name that Java callers see for these extensions.
 */
@file:JvmName("GoodsApportionKt")

package com.sankuai.ng.kmp.campaign.rms.order.calculator.bo

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.order.calculator.bo.GoodsApportion

var GoodsApportion.kGoodsNo: String
    get() = this.goodsNo.safe()
    set(value) { this.goodsNo = value }

var GoodsApportion.kGoodsApportionPrice: Long
    get() = this.goodsApportionPrice.safe()
    set(value) { this.goodsApportionPrice = value }

var GoodsApportion.kAttrApportionPrice: Long
    get() = this.attrApportionPrice.safe()
    set(value) { this.attrApportionPrice = value }

var GoodsApportion.kTotalApportionPrice: Long
    get() = this.totalApportionPrice.safe()
    set(value) { this.totalApportionPrice = value }

var GoodsApportion.kCreatedTime: Long
    get() = this.createdTime.safe()
    set(value) { this.createdTime = value }
