/*
 * Maps a coupon's time limits onto PayOptions. The holiday-denied flag is copied, and each of the
 * five lists (unavailable weekdays, times and dates, available weekdays and times) is wrapped by
 * toUnmodifiableList. VoucherConverter2 uses it, through convertOne, to fill a voucher's time
 * limit.
 */
package com.sankuai.ng.config.converter.pay;

import static com.sankuai.ng.config.converter.ConverterUtils2.toUnmodifiableList;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.pay.PayOptions;
import com.sankuai.sjst.erp.coupon.newpro.model.CouponTimeLimit;

final class CouponTimeLimitConverter2 implements Converter2 {

    @Override
    public Object convert(Object source) {
        return toCouponTimeLimit(((CouponTimeLimit) source));
    }

    public final PayOptions toCouponTimeLimit(CouponTimeLimit to) {
        PayOptions config = PayOptions.builder()
                .holidayDenied(to.isHolidayDenied())
                .unavailableWeekdays(toUnmodifiableList(to.getUnavailableWeekdayList()))
                .unavailableTime(toUnmodifiableList(to.getUnavailableTimeList()))
                .unavailableDate(toUnmodifiableList(to.getUnavailableDate()))
                .weekdays(toUnmodifiableList(to.getAvailableWeekdayList()))
                .availableTime(toUnmodifiableList(to.getAvailableTimeList()))
                .build();
        return config;
    }
}
