/*
 * Maps a time limit's dates, available times, unavailable dates and weekdays to Kotlin properties,
 * with the start and end dates kept as nullable strings.
 */
package com.sankuai.ng.kmp.campaign.rms.promotioncenter.calcalatorv2.base.bo

import com.sankuai.rms.promotioncenter.calculatorv2.base.bo.TimeLimit

var TimeLimit.kStartDate: String?
    get() = startDate
    set(value) {
        startDate = value
    }

var TimeLimit.kEndDate: String?
    get() = endDate
    set(value) {
        endDate = value
    }

/**
 * Each list getter below returns a fresh copy, or an empty list when the field is null, while its
 * setter stores the given list itself.
 */
var TimeLimit.kAvailableTime: List<String>
    get() = availableTime?.toList() ?: emptyList()
    set(value) {
        availableTime = value
    }

var TimeLimit.kUnavailableDate: List<String>
    get() = unavailableDate?.toList() ?: emptyList()
    set(value) {
        unavailableDate = value
    }

var TimeLimit.kWeekdays: List<Int>
    get() = weekdays?.toList() ?: emptyList()
    set(value) {
        weekdays = value
    }
