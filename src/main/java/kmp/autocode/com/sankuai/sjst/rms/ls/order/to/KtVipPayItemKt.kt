/*
 * Adds read-write Kotlin properties to VipPayItem. Each getter reads the matching field and each
 * setter assigns it directly, with no checks.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipPayItem

/**
 * VipPayItem 扩展
 */
var VipPayItem.kType: Int
    get() = this.type
    set(value: Int) {
        this.type = value
    }

var VipPayItem.kPayed: Long
    get() = this.payed
    set(value: Long) {
        this.payed = value
    }

var VipPayItem.kPointNum: Long
    get() = this.pointNum
    set(value: Long) {
        this.pointNum = value
    }
