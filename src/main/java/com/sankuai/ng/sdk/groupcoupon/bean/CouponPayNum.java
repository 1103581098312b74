/*
 * Holds one kind of coupon's count limits, goods list and display-ready availability text, built
 * from the matching kmp bean. The constructor copies the numeric and text fields as they are, but
 * sends the available-time, weekday and unavailable-date lists through the custom setters. Those
 * setters turn each list into one string joined with the full-width comma "，". A null or empty
 * list leaves its field "" rather than null.
 */
package com.sankuai.ng.sdk.groupcoupon.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.sdk.groupcoupon.util.CouponAssistUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 券张数与面额可编辑信息
 */
@Keep
@Data
@NoArgsConstructor
public class CouponPayNum implements Serializable {
    public static final String TAG = "CouponPayNum";

    /**
     * 券张数
     */
    public int num;

    /**
     * 最大减免金额
     */
    public long maxAmount;

    /**
     * 商品最大数量
     */
    public int maxNum;

    /**
     * 多张券叠加规则限制
     */
    public int ruleRestriction;

    /**
     * 商品列表
     */
    public List<String> goodsList;

    /**
     * 团购券名/会员优惠券名
     */
    public String title = "";

    /**
     * 团购类型
     */
    public int dealType = 0;


    /**
     * 某种团购券可以使用的张数
     */
    public int effectiveNum = 0;

    /**
     * 券可用时间
     */
    public String availableTime;


    /**
     * 券可用时段开始时间戳
     */
    public Long startDate;

    /**
     * 券可用时段结束时间戳
     */
    public Long endDate;

    /**
     * 可用周天
     */
    public String availableWeekdays;

    /**
     * 不可用日期
     */
    public String unavailableDate;

    /**
     * 不可用原因
     */
    public String unavailableReason;

    /**
     * Scalar fields take the source getter values directly. The three list-typed source values go
     * through setters instead, because the fields here are strings that need formatting first.
     */
    public CouponPayNum(com.sankuai.ng.kmp.groupcoupon.bean.CouponPayNum apiCouponPayNum) {
        goodsList = apiCouponPayNum.getGoodsList();
        maxAmount = apiCouponPayNum.getMaxAmount();
        maxNum = apiCouponPayNum.getMaxNum();
        num = apiCouponPayNum.getNum();
        ruleRestriction = apiCouponPayNum.getRuleRestriction();
        title = apiCouponPayNum.getTitle();
        dealType = apiCouponPayNum.getDealType();
        effectiveNum = apiCouponPayNum.getEffectiveNum();
        setAvailableTime(apiCouponPayNum.getAvailableTime());
        setAvailableWeekdays(apiCouponPayNum.getAvailableWeekdays());
        startDate = apiCouponPayNum.getStartDate();
        endDate = apiCouponPayNum.getEndDate();
        setUnavailableDate(apiCouponPayNum.getUnavailableDate());
        unavailableReason = apiCouponPayNum.getUnavailableReason();
    }

    public void setAvailableTime(List<String> availableTimes) {
        // Null and empty lists both give "". Otherwise the entries are joined with the full-width
        // comma as separator.
        availableTime = availableTimes != null && !availableTimes.isEmpty() ? StringUtils.joinIterable("，", availableTimes) : "";
    }

    /**
     * Converts weekday numbers to names through CouponAssistUtil.weekdayName, joins them and
     * appends "可用". A null or empty list, or names that join to an empty string, leave the field
     * "" with no suffix.
     */
    public void setAvailableWeekdays(List<Integer> weekdays) {
        if (weekdays == null || weekdays.isEmpty()) {
            availableWeekdays = "";
            return;
        }
        List<String> availableWeekdayList = CollectionUtils.transformDistinct(weekdays, new CollectionUtils.Transformer<Integer, String>() {
            @Override
            public String transferTo(Integer weekday) {
                // A null entry maps straight to null, so it never reaches weekdayName.
                if (weekday == null) {
                    return null;
                }
                String weekdayName = CouponAssistUtil.weekdayName(weekday);
                return weekdayName;
            }
        });

        String days = StringUtils.joinIterable("，", availableWeekdayList);
        // Checked before the suffix is added, so an empty join never becomes just "可用".
        if (StringUtils.isEmpty(days)) {
            availableWeekdays = "";
        } else {
            availableWeekdays = days + "可用";
        }
    }

    /**
     * Turns each "yyyyMMdd-yyyyMMdd" item into a readable range through getUnavailableDateStr,
     * joins the ranges and appends "不可用". Null or empty input, or an empty joined result, leaves
     * "".
     */
    public void setUnavailableDate(List<String> unavailableDates) {
        if (unavailableDates == null || unavailableDates.isEmpty()) {
            unavailableDate = "";
            return;
        }
        List<String> unavailableDateList = CollectionUtils.transformDistinct(unavailableDates, new CollectionUtils.Transformer<String, String>() {
            @Override
            public String transferTo(String date) {
                // Empty items and ranges that fail to parse come back as null here.
                String dateStr = getUnavailableDateStr(date);
                return dateStr;
            }
        });

        String unavailableDateStr = StringUtils.joinIterable("，", unavailableDateList);
        if (StringUtils.isEmpty(unavailableDateStr)) {
            unavailableDate = "";
        } else {
            unavailableDate = unavailableDateStr + "不可用";
        }
    }

    /**
     * 将不可用日期Item转换为可展示的字符串，例如“2024.01.09 至 2024.02.29”
     *
     * @param item 不可用日期Item，格式为“yyyyMMdd-yyyyMMdd”
     * @return 转换后的字符串，格式为“yyyy.MM.dd 至 yyyy.MM.dd”
     */
    private String getUnavailableDateStr(String item) {
        // An empty item returns null before any splitting or parsing.
        if (StringUtils.isEmpty(item)) {
            return null;
        }

        String[] dateArray = item.split("-");
        // Fresh formatter instances are made on each call, because SimpleDateFormat keeps mutable
        // state while parsing and formatting.
        SimpleDateFormat sourceDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat targetDateFormat = new SimpleDateFormat("yyyy.MM.dd");
        StringBuilder dateStrBuilder = new StringBuilder();
        // Both ends are parsed and formatted before anything is appended. If either parse throws,
        // the builder stays empty and the method returns null rather than half a range. For
        // example, "20240301-20240315" gives "2024.03.01 至 2024.03.15".
        try {
            String fromDate = targetDateFormat.format(sourceDateFormat.parse(dateArray[0]));
            String toDate = targetDateFormat.format(sourceDateFormat.parse(dateArray[1]));
            dateStrBuilder.append(fromDate);
            dateStrBuilder.append(" 至 ");
            dateStrBuilder.append(toDate);
        } catch (ParseException exception) {
            LogHelper.error(TAG, "[getUnavailableDateStr] 转换不可用日期Item字符串格式出错");
        }

        // An empty builder, which means a parse failed, maps to null, the same result as an empty
        // item.
        return StringUtils.isEmpty(dateStrBuilder.toString()) ? null : dateStrBuilder.toString();
    }
}
