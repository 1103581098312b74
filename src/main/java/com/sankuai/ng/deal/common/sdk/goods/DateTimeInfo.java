/*
 * Turns one instant into its millisecond timestamp, a yyyyMMdd date string, an HH:mm time string
 * and a weekday number where Sunday counts as 7. Instances come only from now(), which reads
 * TimeManager2's clock, or from ofMillis(), because the constructor is private.
 */
package com.sankuai.ng.deal.common.sdk.goods;

import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;

import java.util.Calendar;

/**
 * 时间信息：日期、时分与星期
 */
@Deprecated
public final class DateTimeInfo {

    public long timestamp;

    String date;

    String time;

    int weekDay;

    private DateTimeInfo() {
    }

    /**
     * 获取当前时间
     *
     * @return 时间
     */
    public static DateTimeInfo now() {
        return ofMillis(TimeManager2.getInstance().now());
    }

    /**
     * 以毫秒生成时间
     *
     * @param timestamp 当前时间毫秒数
     * @return 时间
     */
    public static DateTimeInfo ofMillis(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        DateTimeInfo info = new DateTimeInfo();
        info.timestamp = timestamp;
        info.date = DateUtils.formatMillis(calendar.getTimeInMillis(), "yyyyMMdd");
        info.time = DateUtils.formatMillis(calendar.getTimeInMillis(), "HH:mm");
        // 周一为 1，周日记为 7
        info.weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // Calendar numbers Sunday 1 through Saturday 7, so the subtraction gives Saturday 7-1=6
        // but Sunday 1-1=0, which is then moved to 7.
        if (info.weekDay == 0) {
            info.weekDay = 7;
        }
        return info;
    }
}
