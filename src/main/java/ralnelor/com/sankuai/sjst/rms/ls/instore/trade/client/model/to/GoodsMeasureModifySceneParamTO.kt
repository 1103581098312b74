/*
 * Adds k-prefixed extension properties on GoodsMeasureModifySceneParamTO that read and write its
 * existing properties directly, and inline accessors leave no extra call.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsMeasureModifySceneParamTO

public var GoodsMeasureModifySceneParamTO.kPrintOrderKitchen: Boolean
    inline get() = isPrintOrderKitchen
    inline set(v) {
        isPrintOrderKitchen = v
    }

/**
 * Null passes through unchanged in both directions.
 */
public var GoodsMeasureModifySceneParamTO.kConfirmedItems: List<kotlin.Int>?
    inline get() = confirmedItems
    inline set(v) {
        confirmedItems = v
    }

public var GoodsMeasureModifySceneParamTO.kUnmade: Boolean
    inline get() = isUnmade
    inline set(v) {
        isUnmade = v
    }
