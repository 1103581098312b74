/*
 * Adds Kotlin extension functions and properties on IGoods that forward to its own getters and
 * setters. getStatus also converts the status type code into KtGoodsStatusEnum.
 */
package com.sankuai.ng.kmp.common.dealbridge.data.bean

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods
import com.sankuai.ng.kmp.common.dealbridge.data.enum_.KtGoodsStatusEnum

/**
 * IGoods 的 KMP 扩展
 * 提供类型安全的属性访问
 */
public fun IGoods.uuid(): String = this.getUUID()

public fun IGoods.setUuid(uuid: String) {
    this.setUUID(uuid)
}

public fun IGoods.count(): Int = this.getCount()

public val IGoods.isTemp: Boolean
    get() = this.isTemp()

public val IGoods.isCombo: Boolean
    get() = this.isCombo()

/**
 * The status's numeric type goes through fromType, so a code with no matching entry becomes NONE
 * rather than failing.
 */
public fun IGoods.getStatus(): KtGoodsStatusEnum = KtGoodsStatusEnum.fromType(this.getStatus().getType())

public val IGoods.isInnerDish: Boolean
    get() = this.isInnerDish()

/**
 * Reads the same isInnerDish() value as isInnerDish above.
 */
public val IGoods.isInnerDishForKMP: Boolean
    get() = this.isInnerDish()

public fun IGoods.getSkuId(): Long = this.getSkuId()

/**
 * The result can be null, so callers must check it before iterating.
 */
public fun IGoods.getComboGoodsList(): List<IGoods>? = this.getComboGoodsList()

public fun IGoods.getSideGoodsList(): List<IGoods>? = this.getSideGoodsList()


public fun IGoods.weight(): Double = this.getWeight()

public val IGoods.isWeight: Boolean
    get() = this.isWeight()
