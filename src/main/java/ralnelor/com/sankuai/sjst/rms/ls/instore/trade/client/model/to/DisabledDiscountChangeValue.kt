/*
 * Exposes fields of DisabledDiscountChangeValue as Kotlin read-write extension properties with a k
 * prefix, each getter and setter passing the value straight to the underlying accessor with no
 * conversion or checks.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.DisabledDiscountChangeValue
import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsSimpleInfo

public var DisabledDiscountChangeValue.kTitle: String?
    get() = this.title
    set(value) {
        this.title = value
    }

/**
 * Reads through isIsPartlyDisable but writes through setIsPartlyDisable, so the getter and setter
 * go through accessors with differently shaped names.
 */
public var DisabledDiscountChangeValue.kIsPartlyDisable: Boolean
    get() = this.isIsPartlyDisable
    set(value) {
        this.setIsPartlyDisable(value)
    }

public var DisabledDiscountChangeValue.kDiscountMode: Int
    get() = this.discountMode
    set(value) {
        this.discountMode = value
    }

public var DisabledDiscountChangeValue.kSubDiscountMode: Int
    get() = this.subDiscountMode
    set(value) {
        this.subDiscountMode = value
    }

/**
 * The list properties take nullable types, so null can be read and written in both directions.
 */
public var DisabledDiscountChangeValue.kDiscountNos: List<String>?
    get() = this.discountNos
    set(value) {
        this.discountNos = value
    }

public var DisabledDiscountChangeValue.kRemovedGoods: List<GoodsSimpleInfo>?
    get() = this.removedGoods
    set(value) {
        this.removedGoods = value
    }

public var DisabledDiscountChangeValue.kRecoverGoods: List<GoodsSimpleInfo>?
    get() = this.recoverGoods
    set(value) {
        this.recoverGoods = value
    }
