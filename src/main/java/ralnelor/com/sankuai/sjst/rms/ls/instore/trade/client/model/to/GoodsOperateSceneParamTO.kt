/*
 * Adds Kotlin properties prefixed with k that read and write the matching properties of
 * GoodsOperateSceneParamTO directly, with no conversion or checks; kConfirmedItems may be null,
 * while the other three are non-null Ints.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.to

import com.sankuai.sjst.rms.ls.instore.trade.client.model.to.GoodsOperateSceneParamTO

var GoodsOperateSceneParamTO.kConfirmedItems: List<Int>?
    get() = confirmedItems
    set(value) {
        confirmedItems = value
    }
var GoodsOperateSceneParamTO.kPrintReceipt: Int
    get() = printReceipt
    set(value) {
        printReceipt = value
    }
var GoodsOperateSceneParamTO.kBatchOperateType: Int
    get() = batchOperateType
    set(value) {
        batchOperateType = value
    }
var GoodsOperateSceneParamTO.kIsCancel: Int
    get() = isCancel
    set(value) {
        isCancel = value
    }
