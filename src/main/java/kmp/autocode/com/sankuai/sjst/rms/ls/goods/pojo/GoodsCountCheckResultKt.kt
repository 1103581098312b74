/*
 * Gives Kotlin callers property syntax over a GoodsCountCheckResult by turning each read into the
 * matching get call and each write into the matching set call. None of these properties has a
 * field of its own, so all state lives only in the wrapped object, and the properties can be used
 * in any order.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.goods.pojo

import com.sankuai.sjst.rms.ls.goods.content.SaleStatusEnum
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult

/**
 * Every type in this file is nullable, so a null returned by the getter reaches the caller
 * unchanged, and assigning null passes it to the setter with no check.
 */
public var GoodsCountCheckResult.skuId: Long?
    get() = getSkuId()
    set(value) {
        setSkuId(value)
    }

/**
 * Counts and quantities are Double, so fractional amounts such as 0.5 pass through as they are;
 * nothing here compares or rounds them.
 */
public var GoodsCountCheckResult.orderedCount: Double?
    get() = getOrderedCount()
    set(value) {
        setOrderedCount(value)
    }

public var GoodsCountCheckResult.remainQuantity: Double?
    get() = getRemainQuantity()
    set(value) {
        setRemainQuantity(value)
    }

public var GoodsCountCheckResult.saleStatus: SaleStatusEnum?
    get() = getSaleStatus()
    set(value) {
        setSaleStatus(value)
    }

public var GoodsCountCheckResult.name: String?
    get() = getName()
    set(value) {
        setName(value)
    }

public var GoodsCountCheckResult.totalQuantity: Double?
    get() = getTotalQuantity()
    set(value) {
        setTotalQuantity(value)
    }

public var GoodsCountCheckResult.planType: Int?
    get() = getPlanType()
    set(value) {
        setPlanType(value)
    }

public var GoodsCountCheckResult.mealId: Long?
    get() = getMealId()
    set(value) {
        setMealId(value)
    }

public var GoodsCountCheckResult.mealStartTime: Long?
    get() = getMealStartTime()
    set(value) {
        setMealStartTime(value)
    }

public var GoodsCountCheckResult.mealEndTime: Long?
    get() = getMealEndTime()
    set(value) {
        setMealEndTime(value)
    }

public var GoodsCountCheckResult.limitQuantity: Double?
    get() = getLimitQuantity()
    set(value) {
        setLimitQuantity(value)
    }

public var GoodsCountCheckResult.mealTime: Long?
    get() = getMealTime()
    set(value) {
        setMealTime(value)
    }

public var GoodsCountCheckResult.allowOversold: Int?
    get() = getAllowOversold()
    set(value) {
        setAllowOversold(value)
    }

public var GoodsCountCheckResult.unitName: String?
    get() = getUnitName()
    set(value) {
        setUnitName(value)
    }

public var GoodsCountCheckResult.scmLinkSwitch: Int?
    get() = getScmLinkSwitch()
    set(value) {
        setScmLinkSwitch(value)
    }
