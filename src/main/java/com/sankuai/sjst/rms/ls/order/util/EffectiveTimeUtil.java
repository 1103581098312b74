/*
 * Checks whether an entry timestamp satisfies an availability rule made of an optional date range,
 * a set of weekdays and a list of daily hour-minute windows. checkValidTime applies these tests in
 * that order. For the window test it uses helpers that turn "HH:mm" text or a millisecond time
 * into a number such as 930. All dates and times are read in the JVM's default time zone.
 */
package com.sankuai.sjst.rms.ls.order.util;

import com.sankuai.sjst.local.server.utils.StringUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.EffectiveTimeTypeEnum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class EffectiveTimeUtil {


    /**
     * A null rule, a zero entry time or a failed date parse counts as valid. An empty window list
     * returns false once the date and weekday tests pass.
     */
    public static boolean checkValidTime(EffectiveTime time, long entryTime) {
        if (time == null || entryTime == 0L) {
            return true;
        }
        Date date = new Date(entryTime);
        Date formatDate;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            // Formatting to "yyyy-MM-dd" and parsing back drops the time of day, giving local
            // midnight of the entry day, so the range check compares whole days, inclusive at both
            // ends.
            formatDate = format.parse(format.format(date));
        } catch (ParseException e) {
            return true;
        }
        if (time.getEffectiveType() == EffectiveTimeTypeEnum.CUSTOMER.getCode()) {
            if (formatDate.getTime() < time.getCustomStartDate() || formatDate.getTime() > time.getCustomEndDate()) {
                return false;
            }
        }
        List<Integer> weekList = time.getWeekList();
        // An entry on a Sunday passes only if the list contains 7.
        if (!weekList.contains(getWeekOfDay(entryTime))) {
            return false;
        }

        List<Time> effectiveTimes = time.getEffectiveTimes();
        for (Time eff : effectiveTimes) {
            int entryHour = formatTimeToHourMinute(entryTime);
            int start = formatTimeForHourMinute(eff.getStartTime());
            int stop = formatTimeForHourMinute(eff.getStopTime());
            // A blank or malformed start or stop in any window reached before a match makes the
            // whole rule valid at once.
            if (start < 0 || stop < 0) {
                return true;
            }

            if (start <= stop) {
                if (entryHour >= start && entryHour <= stop) {
                    return true;
                }
            } else {
                if (entryHour >= start || entryHour <= stop) {
                    return true;
                }
            }
        }
        return false;
    }


    public static final String HOUR_MINUTE_REGULAR
            = "^([01]\\d|2[0-3]):([0-5]\\d)$";

    /**
     * Returns -1 for blank text or anything outside 00:00 to 23:59, otherwise the digits without
     * the colon, e.g. "09:30" gives 930, so times compare numerically.
     */
    public static int formatTimeForHourMinute(String time) {
        if(StringUtils.isBlank(time)) {
            return -1;
        }
        boolean matched = Pattern.compile(HOUR_MINUTE_REGULAR).matcher(time).matches();
        if(!matched) {
            return -1;
        }
        return strToInt(time);
    }

    private static int strToInt(String time) {
        return Integer.parseInt(time.replace(":", ""));
    }

    public static int formatTimeToHourMinute(long timeMillis) {
        // 14:05 becomes 1405, on the same scale as formatTimeForHourMinute.
        String hourMinute = new SimpleDateFormat("HH:mm").format(new Date(timeMillis));
        return strToInt(hourMinute);
    }

    /**
     * Remaps Calendar.DAY_OF_WEEK, which is Sunday = 1 in every locale, to 1 = Monday ... 7 = Sunday.
     */
    public static int getWeekOfDay(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);

        int WeekOfYear;
        WeekOfYear = cal.get(Calendar.DAY_OF_WEEK);
        WeekOfYear = WeekOfYear - 1;
        if (WeekOfYear == 0){
            WeekOfYear = 7;
        }

        return WeekOfYear;
    }

    public static class EffectiveTime {
        private int effectiveType;
        private long customStartDate;
        private long customEndDate;
        private List<Integer> weekList = new ArrayList<>();
        private List<Time> effectiveTimes = new ArrayList<>();

        public int getEffectiveType() {
            return effectiveType;
        }

        public void setEffectiveType(int effectiveType) {
            this.effectiveType = effectiveType;
        }

        public long getCustomStartDate() {
            return customStartDate;
        }

        public void setCustomStartDate(long customStartDate) {
            this.customStartDate = customStartDate;
        }

        public long getCustomEndDate() {
            return customEndDate;
        }

        public void setCustomEndDate(long customEndDate) {
            this.customEndDate = customEndDate;
        }

        public List<Integer> getWeekList() {
            return weekList;
        }

        public void setWeekList(List<Integer> weekList) {
            this.weekList = weekList;
        }

        public List<Time> getEffectiveTimes() {
            return effectiveTimes;
        }

        public void setEffectiveTimes(List<Time> effectiveTimes) {
            this.effectiveTimes = effectiveTimes;
        }
    }

    /**
     * stopTime may be earlier than startTime for a window crossing midnight.
     */
    public static class Time {
        private String startTime;
        private String stopTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }
    }

}
