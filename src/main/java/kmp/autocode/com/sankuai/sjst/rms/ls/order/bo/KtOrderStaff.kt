/*
 * Gives OrderStaff k-prefixed Kotlin properties that forward reads and writes to its accessors and
 * keep no state themselves.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.bo

import com.sankuai.sjst.rms.ls.order.bo.OrderStaff

var OrderStaff.kStaffId: Long
    get() = staffId
    set(value) {
        staffId = value
    }

var OrderStaff.kPositionId: Long
    get() = positionId
    set(value) {
        positionId = value
    }

var OrderStaff.kIsCommission: Boolean
    get() = isCommission
    set(value) {
        isCommission = value
    }

/**
 * Each audit field (creator, creation time, modifier, modify time) is forwarded on its own, so
 * setting one here leaves the others untouched.
 */
var OrderStaff.kCreator: Int
    get() = creator
    set(value) {
        creator = value
    }

var OrderStaff.kCreatedTime: Long
    get() = createdTime
    set(value) {
        createdTime = value
    }

var OrderStaff.kModifier: Int
    get() = modifier
    set(value) {
        modifier = value
    }

var OrderStaff.kModifyTime: Long
    get() = modifyTime
    set(value) {
        modifyTime = value
    }
