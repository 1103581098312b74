package com.meituan.msi.api.calendar;

import com.meituan.msi.annotations.MsiSupport;

/**
 * 系统日历添加重复日程参数
 */
@MsiSupport
public class AddPhoneRepeatCalendarParam extends AddPhoneCalendarParam {

    /**
     * 日程重复类型：周、天、月、年
     */
    public String repeatInterval = "month";

    /**
     * 	重复结束时间，Unix 时间戳
     */
    public Long repeatEndTime;

}
