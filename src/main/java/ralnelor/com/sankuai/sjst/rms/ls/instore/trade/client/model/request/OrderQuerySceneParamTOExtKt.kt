/*
 * Adds Kotlin properties to OrderQuerySceneParamTO that read and write its three boolean flags
 * through the existing isCheckLockTable, isIsManualPickUp and isIsOnlyPlaced accessors. The names
 * match the surrogate fields in OrderQuerySceneParamTOSerializer.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.OrderQuerySceneParamTO

var OrderQuerySceneParamTO.checkLockTable: Boolean
    get() = isCheckLockTable
    set(value) {
        isCheckLockTable = value
    }

var OrderQuerySceneParamTO.isManualPickUp: Boolean
    get() = isIsManualPickUp
    set(value) {
        isIsManualPickUp = value
    }

var OrderQuerySceneParamTO.isOnlyPlaced: Boolean
    get() = isIsOnlyPlaced
    set(value) {
        isIsOnlyPlaced = value
    }
