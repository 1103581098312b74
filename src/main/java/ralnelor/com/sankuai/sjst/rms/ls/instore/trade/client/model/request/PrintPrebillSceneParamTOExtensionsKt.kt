/*
 * Exposes continueLock and confirmedItems of PrintPrebillSceneParamTO as read-write extension
 * properties whose accessors read and assign the same-named property.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.request

import com.sankuai.sjst.rms.ls.instore.trade.client.model.request.PrintPrebillSceneParamTO

var PrintPrebillSceneParamTO.continueLock: Int
    get() = continueLock
    set(value) { this.continueLock = value }

var PrintPrebillSceneParamTO.confirmedItems: List<kotlin.Int>?
    get() = confirmedItems
    set(value) { this.confirmedItems = value }
