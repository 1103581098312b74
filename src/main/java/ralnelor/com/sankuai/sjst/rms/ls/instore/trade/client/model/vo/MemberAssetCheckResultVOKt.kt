/*
 * Exposes MemberAssetCheckResultVO's changed-order flag and fail-type code as Kotlin extension
 * properties, with each getter and setter delegating to the matching Java accessor.
 */
package ralnelor.com.sankuai.sjst.rms.ls.instore.trade.client.model.vo

import com.sankuai.sjst.rms.ls.instore.trade.client.model.vo.MemberAssetCheckResultVO

/**
 * Java引用点扩展 - MemberAssetCheckResultVO
 */
var MemberAssetCheckResultVO.orderHasChanged: Boolean
    get() = isOrderHasChanged
    set(value) {
        isOrderHasChanged = value
    }

var MemberAssetCheckResultVO.checkFailType: Int
    get() = getCheckFailType()
    set(value) {
        setCheckFailType(value)
    }
