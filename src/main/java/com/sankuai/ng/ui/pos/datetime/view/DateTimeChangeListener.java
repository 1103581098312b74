package com.sankuai.ng.ui.pos.datetime.view;

import com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar;

/**
 * Fired by the minute wheel's listener, so changes made on any higher wheel also arrive here.
 */
public interface DateTimeChangeListener {
    /**
     * 时间值改变回调
     *
     * @param date      当前时间
     * @param isLunar   当前时间是否是阴历
     */
    void onDateTimeChanged(ChineseCalendar date, boolean isLunar);
}
