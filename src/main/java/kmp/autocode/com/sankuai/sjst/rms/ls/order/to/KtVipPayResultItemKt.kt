/*
 * Adds k-prefixed read-write properties to VipPayResultItem that map one to one onto its fields.
 * Each accessor reads or assigns the field directly, with no checks or conversion. The nullable
 * String properties accept and return null unchanged.
 */
package kmp.autocode.com.sankuai.sjst.rms.ls.order.to

import com.sankuai.sjst.rms.ls.order.to.VipPayResultItem

/**
 * VipPayResultItem 扩展
 */
var VipPayResultItem.kPayId: String?
    get() = this.payId
    set(value: String?) {
        this.payId = value
    }

var VipPayResultItem.kType: Int
    get() = this.type
    set(value: Int) {
        this.type = value
    }

var VipPayResultItem.kPayed: Long
    get() = this.payed
    set(value: Long) {
        this.payed = value
    }

/**
 * Any Int is stored as given, because no range of status values is enforced here.
 */
var VipPayResultItem.kStatus: Int
    get() = this.status
    set(value: Int) {
        this.status = value
    }

var VipPayResultItem.kCode: Int
    get() = this.code
    set(value: Int) {
        this.code = value
    }

var VipPayResultItem.kMsg: String?
    get() = this.msg
    set(value: String?) {
        this.msg = value
    }

var VipPayResultItem.kPayNo: String?
    get() = this.payNo
    set(value: String?) {
        this.payNo = value
    }
