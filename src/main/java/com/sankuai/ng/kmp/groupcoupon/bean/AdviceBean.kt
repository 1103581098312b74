/*
 * Mutable holder for one advice entry; title starts null and every numeric field starts at zero.
 */
package com.sankuai.ng.kmp.groupcoupon.bean

class AdviceBean {
    var title: String? = null
    var couponType: Int = 0
    var maxMoney: Long = 0
    var maxNum: Int = 0
    var effectiveNum: Int = 0

    override fun toString(): String {
        return "AdviceBean(title=$title, couponType=$couponType, maxMoney=$maxMoney, maxNum=$maxNum, effectiveNum=$effectiveNum)"
    }

}
