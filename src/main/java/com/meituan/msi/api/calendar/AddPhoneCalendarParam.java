package com.meituan.msi.api.calendar;

import com.meituan.msi.annotations.MsiSupport;

/**
 * 系统日历添加日程参数
 */
@MsiSupport
public class AddPhoneCalendarParam {

    /**
     * 日程开始时间，Unix 时间戳（秒）
     */
    public long startTime;

    /**
     * 日程结束时间，Unix 时间戳（秒）
     */
    public long endTime;

    public String title;

    public String description;

    public String location;

    /**
     * 是否全天日程
     */
    public boolean allDay;

    /**
     * 是否提醒
     */
    public boolean alarm;

    /**
     * 提醒提前的秒数
     */
    public int alarmOffset;

    /**
     * 是否跳转到系统日历由用户确认
     */
    public boolean switchToCalendar;

    public MtParam _mt;

    @MsiSupport
    public static class MtParam {
        //安全令牌，string
        public String sceneToken;
    }
}
