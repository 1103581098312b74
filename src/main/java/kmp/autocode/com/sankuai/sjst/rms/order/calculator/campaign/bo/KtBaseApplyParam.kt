/*
 * Exposes six properties of BaseApplyParam under alternate names as extension properties. They
 * hold no state of their own, so every read and write goes straight to the receiver's matching
 * property and is seen under either name.
 */
package kmp.autocode.com.sankuai.sjst.rms.order.calculator.campaign.bo

import com.sankuai.rms.promotioncenter.calculatorv2.sharegroup.bo.UpdateShareGroupParam
import com.sankuai.sjst.rms.ls.order.bo.Order
import com.sankuai.sjst.rms.order.calculator.campaign.bo.BaseApplyParam

var BaseApplyParam.kOrder: Order?
    get() = order
    set(value) {
        order = value
    }

var BaseApplyParam.kForce: Boolean
    get() = isForce
    set(value) {
        isForce = value
    }

var BaseApplyParam.kNonExpiredCampaign: Boolean
    get() = isNonExpiredCampaign
    set(value) {
        isNonExpiredCampaign = value
    }

var BaseApplyParam.kCurrentApplyTime: Long
    get() = currentApplyTime
    set(value) {
        currentApplyTime = value
    }

var BaseApplyParam.kPosVersion: Int
    get() = posVersion
    set(value) {
        posVersion = value
    }

/**
 * Nullable, so setting null here reaches allSharedGroupParam unchanged.
 */
var BaseApplyParam.kAllSharedGroupParam: UpdateShareGroupParam?
    get() = allSharedGroupParam
    set(value) {
        allSharedGroupParam = value
    }
