/*
 * Adds internal Kotlin property syntax over GoodsDetailBean's getter and setter pairs, passing
 * each read through safe() so the property type is non-null.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.detail

import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.rms.promotioncenter.calculatorv2.base.detail.GoodsDetailBean

// region GoodsDetailBean

internal var GoodsDetailBean.goodsNo: String
    get() = this.getGoodsNo().safe()
    set(value) {
        this.setGoodsNo(value)
    }

internal var GoodsDetailBean.isWeight: Boolean
    get() = this.getIsWeight().safe()
    set(value) {
        this.setIsWeight(value)
    }

/**
 * Setters forward the value as given, with no range check on the count here.
 */
internal var GoodsDetailBean.discountCount: Int
    get() = this.getDiscountCount().safe()
    set(value) {
        this.setDiscountCount(value)
    }

// endregion
