/*
 * Describes when a coupon group cannot be used and renders that as two display strings. Weekday
 * codes and a holiday flag become a Chinese date phrase, and raw time entries become a
 * comma-joined phrase. The lists are public fields, so callers fill them before calling either
 * getter, and both getters read them without changing them.
 */
package com.sankuai.erp.waiter.ng.member.api.bean.to;

import com.sankuai.erp.waiter.service.core.utils.CollectionUtils2;

import java.io.Serializable;
import java.util.List;

public class CouponGroupRuleTimeVO implements Serializable {

    public boolean holidayDenied;
    public List<String> unavailableDate;
    public List<Integer> unavailableWeekdayList;
    public List<String> unavailableTimeList;

    public CouponGroupRuleTimeVO() {
    }

    /**
     * Builds the date phrase from the weekday codes followed by the holiday notice; for example
     * codes [1, 3] with holidayDenied true give "周一、周三节假日不可用".
     */
    public String getDateStr() {
        StringBuilder dateBuilder = new StringBuilder();
        if (!CollectionUtils2.isEmpty(unavailableWeekdayList)) {
            for (int i = 0; i < unavailableWeekdayList.size(); i++) {
                switch (unavailableWeekdayList.get(i)) {
                    case 1:
                        dateBuilder.append("周一");
                        break;
                    case 2:
                        dateBuilder.append("周二");
                        break;
                    case 3:
                        dateBuilder.append("周三");
                        break;
                    case 4:
                        dateBuilder.append("周四");
                        break;
                    case 5:
                        dateBuilder.append("周五");
                        break;
                    case 6:
                        dateBuilder.append("周六");
                        break;
                    case 7:
                        dateBuilder.append("周日");
                        break;
                    default:
                        break;
                }
                // A separator goes after every entry but the last, even one whose code lies
                // outside 1 to 7 and adds no day name.
                if (i != unavailableWeekdayList.size() - 1) {
                    dateBuilder.append("、");
                }
            }
        }
        // The holiday text is joined straight onto the last weekday with no separator, and it
        // stands alone when there are no weekdays.
        if (holidayDenied) {
            dateBuilder.append("节假日不可用");
        }
        return dateBuilder.toString();
    }

    /**
     * Joins the time entries with commas, so ["a", "b"] gives "a,b"; a list that CollectionUtils2
     * treats as empty gives an empty string.
     */
    public String getTimeStr() {
        StringBuilder timeStr = new StringBuilder();
        if (!CollectionUtils2.isEmpty(unavailableTimeList)) {
            for (int i = 0; i < unavailableTimeList.size(); i++) {
                if (i != 0) {
                    timeStr.append(",");
                }
                timeStr.append(unavailableTimeList.get(i));
            }
        }
        return timeStr.toString();
    }
}
