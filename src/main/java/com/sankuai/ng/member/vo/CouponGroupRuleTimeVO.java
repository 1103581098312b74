/*
 * Holds the times a coupon cannot be used (weekdays, time ranges, dates and a holiday flag) and
 * turns some of them into display text. getDateStr builds the weekday and holiday part, and
 * getTimeStr builds the time-range part. Neither method reads unavailableDate.
 */
package com.sankuai.ng.member.vo;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;

import java.io.Serializable;
import java.util.List;

@Keep
public class CouponGroupRuleTimeVO implements Serializable {

    private static final long serialVersionUID = 8933776135220308131L;

    /** 不可使用的星期[1..7]，1表示周一 */
    public List<Integer> unavailableWeekdayList;

    /** 不可使用的时间段 */
    public List<String> unavailableTimeList;

    /** 不可使用的日期 */
    public List<String> unavailableDate;

    /** 是否不可用于节假日, true不可用，false不受限制 */
    public boolean holidayDenied;


    /**
     * Maps weekday codes 1 to 7 to 周一 through 周日, joined by 、. Other codes add no name but still
     * get a separator, so [1, 9, 3] gives 周一、、周三. When holidayDenied is set, 节假日 comes last,
     * preceded by 、 only if some text came before it. With no weekdays and no holiday flag, the
     * result is empty.
     */
    public String getDateStr() {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(unavailableWeekdayList)) {
            for (int i = 0; i < unavailableWeekdayList.size(); i++) {
                switch (unavailableWeekdayList.get(i)) {
                    case 1:
                        builder.append("周一");
                        break;
                    case 2:
                        builder.append("周二");
                        break;
                    case 3:
                        builder.append("周三");
                        break;
                    case 4:
                        builder.append("周四");
                        break;
                    case 5:
                        builder.append("周五");
                        break;
                    case 6:
                        builder.append("周六");
                        break;
                    case 7:
                        builder.append("周日");
                        break;
                    default:
                }
                if (i != unavailableWeekdayList.size() - 1) {
                    builder.append("、");
                }
            }
        }
        if (holidayDenied) {
            if (!StringUtils.isEmpty(builder.toString())) {
                builder.append("、");
            }
            builder.append("节假日");
        }
        return builder.toString();
    }

    /**
     * Joins the time ranges with commas in list order, with no spaces; for example, two ranges a
     * and b give a,b. An empty list gives an empty string.
     */
    public String getTimeStr() {
        StringBuilder builder = new StringBuilder();
        if (!CollectionUtils.isEmpty(unavailableTimeList)) {
            for (int i = 0; i < unavailableTimeList.size(); i++) {
                if (i == 0) {
                    builder.append(unavailableTimeList.get(i));
                } else {
                    builder.append(",").append(unavailableTimeList.get(i));
                }
            }
        }
        return builder.toString();
    }
}
