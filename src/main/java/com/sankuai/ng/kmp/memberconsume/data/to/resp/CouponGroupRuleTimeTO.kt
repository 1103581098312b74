/*
 * Carries a coupon group's time rule, covering holidays, weekdays, times and dates, as a
 * serializable value whose nullable private fields are read through accessors that never return
 * null.
 */
package com.sankuai.ng.kmp.memberconsume.data.to.resp

import com.sankuai.ng.kmp.common.utils.safe
import kotlinx.serialization.Serializable

@Serializable
data class CouponGroupRuleTimeTO(
    private val holidayDenied: Boolean?,
    private val unavailableWeekdayList: List<Int>?,
    private val unavailableTimeList: List<String>?,
    private val unavailableDate: List<String>?
) {

    fun holidayDenied(): Boolean {
        return holidayDenied.safe()
    }

    fun unavailableWeekdayList(): List<Int> {
        // A missing list becomes an empty list, and a present one is copied by toList, so callers
        // cannot change this object's list.
        return unavailableWeekdayList?.toList() ?: emptyList()
    }

    fun unavailableTimeList(): List<String> {
        return unavailableTimeList?.toList() ?: emptyList()
    }

    fun unavailableDate(): List<String> {
        return unavailableDate?.toList() ?: emptyList()
    }
}
