/*
 * Builds the display strings for a member's birthday: a localized line with the calendar type,
 * slash-formatted date and age, and a star-sign name chosen by month and day; both read resources
 * through AppContext.
 */
package com.sankuai.ng.business.mobile.member.manager.ui.detail;

import android.content.res.Resources;

import com.sankuai.ng.business.mobile.member.manager.ui.R;
import com.sankuai.ng.common.utils.AppContext;
import com.sankuai.ng.commonutils.DateUtils;

/**
 * 生日工具类
 */
public final class MemberBirthdayUtils {
    private MemberBirthdayUtils() {

    }

    /**
     * 获取会员生日字符串展示
     *
     * @param time 生日毫秒值，为空时不展示日期
     * @param due  true 为公历，false 为非公历
     * @param age  年龄
     * @return 生日展示文案
     */
    public static String getBirthdayText(Long time, boolean due, int age) {
        // A null time yields an empty date, but the calendar label and age are still filled into
        // the template.
        String birthdayStr = time == null ? "" : DateUtils.formatSlashDate(time);
        Resources res = AppContext.getContext().getResources();
        String dueStr = res.getString(due ? R.string.mobile_member_birthday_solar_calendar : R.string.mobile_member_birthday_non_solar_calendar);
        return res.getString(R.string.mobile_member_birthday, dueStr, birthdayStr, age);
    }

    /**
     * 获取星座
     *
     * @param time 毫秒值
     * @return 星座名称，time 为空时返回空串
     */
    public static String getConstellation(Long time) {
        if (time == null) {
            return "";
        }

        String[] constellations = AppContext.getContext().getResources().getStringArray(R.array.mobile_member_constellation);
        int month = DateUtils.getMonth(time) + 1;
        int day = DateUtils.getDayOfMonth(time);
        // Per-month cutoff days indexed by month - 1; a day before the cutoff keeps the month's
        // own entry, otherwise the next one is used, so the resource array needs 13 entries.
        int[] dayArr = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

        // Example: 25 March gives month 3, dayArr[2] = 21, and 25 >= 21, so constellations[3] is
        // returned.
        return (day < dayArr[month - 1]) ? constellations[month - 1] : constellations[month];
    }
}
