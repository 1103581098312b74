/*
 * Forwards DiscountHandleResult's fields through extension properties that have no storage or
 * conversion of their own. Discounts that are fully or partly unavailable are held both as lists
 * of strings and as maps from a string key to a GoodsChangeResult, which carries its own deleted
 * and reset goods lists just as this result does.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.order.calculator.campaign.bo.DiscountHandleResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsChangeResult
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult

/**
 * Typed as MutableList, unlike the read-only map and goods list types below.
 */
var DiscountHandleResult.kUnavailableDiscountList: MutableList<String>?
    get() = unavailableDiscountList
    set(value) { unavailableDiscountList = value }

var DiscountHandleResult.kPartUnavailableDiscountList: MutableList<String>?
    get() = partUnavailableDiscountList
    set(value) { partUnavailableDiscountList = value }

var DiscountHandleResult.kDeletedGoodsList: List<OrderGoods>?
    get() = deletedGoodsList
    set(value) { deletedGoodsList = value }

var DiscountHandleResult.kResetGoodsList: List<OrderGoods>?
    get() = resetGoodsList
    set(value) { resetGoodsList = value }

var DiscountHandleResult.kUnavailableDiscountMap: Map<String, GoodsChangeResult>?
    get() = unavailableDiscountMap
    set(value) { unavailableDiscountMap = value }

var DiscountHandleResult.kPartUnavailableDiscountMap: Map<String, GoodsChangeResult>?
    get() = partUnavailableDiscountMap
    set(value) { partUnavailableDiscountMap = value }

/**
 * Uses the same GoodsSplitResult type as DiscountApplyResult.kSplitResult.
 */
var DiscountHandleResult.kSplitResult: GoodsSplitResult?
    get() = splitResult
    set(value) { splitResult = value }
