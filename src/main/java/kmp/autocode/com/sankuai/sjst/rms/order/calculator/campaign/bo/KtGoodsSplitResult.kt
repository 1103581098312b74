/*
 * Forwards GoodsSplitResult's goods lists and origin maps through extension properties that keep
 * no state.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods
import com.sankuai.sjst.rms.order.calculator.campaign.bo.GoodsSplitResult

var GoodsSplitResult.kRemainingGoodsList: List<OrderGoods>?
    get() = remainingGoodsList
    set(value) { remainingGoodsList = value }

var GoodsSplitResult.kSplitGoodsList: List<OrderGoods>?
    get() = splitGoodsList
    set(value) { splitGoodsList = value }

/**
 * Keyed by String, this map holds lists of String, while kOriginSplitGoodsMap below holds lists of
 * OrderGoods under the same key type.
 */
var GoodsSplitResult.kOriginSplitGoodsNoMap: Map<String, List<String>>?
    get() = originSplitGoodsNoMap
    set(value) { originSplitGoodsNoMap = value }

var GoodsSplitResult.kOriginSplitGoodsMap: Map<String, List<OrderGoods>>?
    get() = originSplitGoodsMap
    set(value) { originSplitGoodsMap = value }
