/*
 * Holds when a coupon group cannot be used and turns that into display text. getDateStr joins the
 * unavailable weekdays with 、 and appends 节假日 when holidays are denied. getTimeStr joins the
 * unavailable time strings with commas. The unavailable date list is stored, but neither text
 * method reads it.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.util.List;

@Keep
public class CouponGroupRuleTimeTO {

    /**
     * 节假日禁止使用
     */
    private boolean holidayDenied;

    /**
     * 不可用日期
     */
    private List<String> unavailableDate;
    private List<String> unavailableTimeList;

    /**
     * 不可用星期
     */
    private List<Integer> unavailableWeekdayList;


    public boolean isHolidayDenied() {
        return holidayDenied;
    }

    public void setHolidayDenied(boolean holidayDenied) {
        this.holidayDenied = holidayDenied;
    }

    public List<Integer> getUnavailableWeekdayList() {
        return unavailableWeekdayList;
    }

    public void setUnavailableWeekdayList(List<Integer> unavailableWeekdayList) {
        this.unavailableWeekdayList = unavailableWeekdayList;
    }

    public List<String> getUnavailableTimeList() {
        return unavailableTimeList;
    }

    public void setUnavailableTimeList(List<String> unavailableTimeList) {
        this.unavailableTimeList = unavailableTimeList;
    }

    public List<String> getUnavailableDate() {
        return unavailableDate;
    }

    public void setUnavailableDate(List<String> unavailableDate) {
        this.unavailableDate = unavailableDate;
    }

    public String getDateStr() {
        StringBuilder unavailableDateStr = new StringBuilder();
        // A null or empty weekday list skips the loop and leaves the builder empty for the holiday
        // check below.
        if (!CollectionUtils.isEmpty(unavailableWeekdayList)) {
            for (int i = 0; i < unavailableWeekdayList.size(); i++) {
                // Maps 1 to 周一 through 7 to 周日; any other value appends no day text. For example,
                // [1, 3] yields 周一、周三.
                switch (unavailableWeekdayList.get(i)) {
                    case 1:
                        unavailableDateStr.append("周一");
                        break;
                    case 2:
                        unavailableDateStr.append("周二");
                        break;
                    case 3:
                        unavailableDateStr.append("周三");
                        break;
                    case 4:
                        unavailableDateStr.append("周四");
                        break;
                    case 5:
                        unavailableDateStr.append("周五");
                        break;
                    case 6:
                        unavailableDateStr.append("周六");
                        break;
                    case 7:
                        unavailableDateStr.append("周日");
                        break;
                    default:
                        break;
                }
                // Adds the separator after every entry except the last, so this loop never leaves
                // a trailing separator.
                if (i != unavailableWeekdayList.size() - 1) {
                    unavailableDateStr.append("、");
                }
            }
        }
        if (holidayDenied) {
            // Adds a separator only if the weekdays produced text. For example, [6, 7] with
            // holidays denied gives 周六、周日、节假日, and holidays alone give just 节假日.
            if (!StringUtils.isEmpty(unavailableDateStr.toString())) {
                unavailableDateStr.append("、");
            }
            unavailableDateStr.append("节假日");
        }

        return unavailableDateStr.toString();
    }

    public String getTimeStr() {
        StringBuilder unavailableTime = new StringBuilder();
        if (!CollectionUtils.isEmpty(unavailableTimeList)) {
            for (int i = 0; i < unavailableTimeList.size(); i++) {
                // Puts the comma before every element except the first, so two entries A and B
                // give A,B; a null or empty list gives an empty string.
                if (i != 0) {
                    unavailableTime.append(",");
                }
                unavailableTime.append(unavailableTimeList.get(i));
            }
        }
        return unavailableTime.toString();
    }

}
