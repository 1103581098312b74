package com.sankuai.ng.ui.pos.datetime.dialog;

import com.sankuai.ng.ui.pos.datetime.calendar.ChineseCalendar;

/**
 * 日期时间选择框点确定时的回调，带上选中的日期时间。
 */
public interface OnDateSelectListener {

    void onDateSelected(RMSDateTimePickerDialog dialog, ChineseCalendar selected);
}
