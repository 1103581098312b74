/*
 * Converts a LimitParam into the order module's VoucherPayLimitRule. It copies the deal id and the
 * maximum available count, stamps the current time as the check time, and builds a TimeLimitRule
 * from the begin and end times plus whichever time rules are present.
 */
package com.sankuai.ng.kmp.groupcoupon.calculate.parameter

import com.sankuai.ng.kmp.campaign.setCheckTime
import com.sankuai.ng.kmp.common.utils.TimeManager
import com.sankuai.ng.kmp.common.utils.safe
import com.sankuai.sjst.rms.ls.order.bo.TimeLimitRule
import com.sankuai.sjst.rms.ls.order.bo.VoucherPayLimitRule

internal fun LimitParam.toVoucherPayLimitRule(): VoucherPayLimitRule {
    return VoucherPayLimitRule().apply {
        // Calling toString on a nullable value gives the text "null" when rules or dealId is null.
        dealId = rules?.dealId.toString()
        maxAvailableNum = rules?.maxAvailableNum.safe()
        setCheckTime(TimeManager.getCurrentTime())
        timeLimitRule = TimeLimitRule().apply {
            startDate = dealBeginTime
            endDate = couponEndTime
            // Each field is assigned only when it is non-null, so absent rules leave
            // TimeLimitRule's own defaults in place.
            rules?.availableTime?.let { availableTime = it }
            rules?.availableWeekdays?.let { weekdays = it }
            rules?.unavailableDate?.let { unavailableDate = it }
        }
    }
}
