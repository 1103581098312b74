/*
 * Keeps the settings whose effective time window contains the order time. A setting with no
 * window, or with an empty time list, always passes. Otherwise the window is converted to an
 * EffectiveTimeDTO and checked in order: the custom date range if the type is custom, then the
 * weekday, then the time-of-day slots. Dates, weekdays and clock times are read in the JVM's
 * default time zone through SimpleDateFormat and Calendar.
 */
package com.sankuai.sjst.rms.center.sdk.goods.validator.mandatory;

import com.google.common.collect.Lists;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveDateTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveTimeTO;
import com.sankuai.rmscashier.business.thrift.model.mdishes.MDSettingTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.mandatory.EffectiveTimeDTO;
import com.sankuai.sjst.rms.center.sdk.goods.model.param.MandatoryCheckParam;
import com.sankuai.sjst.rms.center.sdk.goods.support.constants.NumberConstant;
import com.sankuai.sjst.rms.center.sdk.goods.support.enums.EffectiveTimeTypeEnum;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.CollectionUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.ObjectUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.StringUtils;
import com.sankuai.sjst.rms.center.sdk.goods.support.utils.convert.EffectiveTimeDTOConvert;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 生效时段过滤器
 */
public class OrderTimeFilter extends MandatoryConfigFilter {
    @Override
    public List<MDSettingTO> filter(MandatoryCheckParam checkDTO, List<MDSettingTO> settingTos) {
        List<MDSettingTO> filterResult = Lists.newArrayList();
        // An empty settings list or a null check returns an empty list.
        if (CollectionUtils.isEmpty(settingTos)) {
            return Lists.newArrayList();
        }
        if (ObjectUtils.isNull(checkDTO)) {
            return Lists.newArrayList();
        }
        for (MDSettingTO settingTo:
             settingTos) {
            if (validateTime(settingTo.getEffectiveDateTime(), checkDTO.getOrderTimeMillis())) {
                filterResult.add(settingTo);
            }
        }
        return filterResult;
    }


    private boolean validateTime(EffectiveDateTimeTO effectiveDateTimeTO, Long orderTime) {

        //  1. 未配置生效时段，则配置生效
        if (effectiveDateTimeTO != null) {
            if (CollectionUtils.isEmpty(effectiveDateTimeTO.getEffectiveTime())) {
                return true;
            } else {
                EffectiveTimeDTO effectiveTimeDTO = EffectiveTimeDTOConvert.convert(effectiveDateTimeTO);
                return isEffectiveTime(effectiveTimeDTO, orderTime);
            }
        } else {
            return true;
        }

    }


    private boolean isEffectiveTime(EffectiveTimeDTO data, Long temporary) {
        //订单时间为0视为空值
        if (ObjectUtils.isNull(data) || Objects.equals(temporary, NumberConstant.LONG_ZERO)) {
            return true;
        } else {
            Date orderOccursTime = new Date(temporary);
            Date orderOccursDate;
            try {
                // Formatting to a day and parsing it back drops the time part: an order at 14:30
                // becomes 00:00 of the same day, which is then compared in milliseconds with the
                // custom range.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String format = simpleDateFormat.format(orderOccursTime);
                orderOccursDate = simpleDateFormat.parse(format);
            } catch (ParseException e) {
                // If the day cannot be parsed back, the setting is treated as effective.
                return true;
            }

            if (EffectiveTimeTypeEnum.isCustomer(data.getEffectiveType())
                ) {
                    // Both range bounds are inclusive; an order day outside them rejects the
                    // setting.
                    if(orderOccursDate.getTime() < data.getCustomStartDate() || orderOccursDate.getTime() > data.getCustomEndDate() ) {
                        return false;
                    }
            }
            /**
             * 检测星期
             */
            List<Integer> weekList = data.getWeekList();
            // weekList is expected to use getWeekOfDay's numbering, 1 for Monday through 7 for
            // Sunday.
            if (!weekList.contains(getWeekOfDay(temporary))) {
                return false;
            }
            //校验时段
            for (EffectiveTimeTO timeTO : data.getEffectiveTimes()) {
                // The order time becomes an HHmm integer; 09:05 gives 905.
                int hourMinute = formatTimeToHourMinute(temporary);
                int start = formatTimeForHourMinute(timeTO.getStartTime());
                int stop = formatTimeForHourMinute(timeTO.getStopTime());
                // The first slot with a blank or malformed start or stop accepts the order at
                // once, without checking any later slot.
                if (start < 0 || stop < 0) {
                    return true;
                } else {
                    // 1、非跨天
                    if (start < stop ) {
                        // A same-day slot is inclusive at both ends: with 900 to 1700, 1700 passes
                        // and 1730 moves on to the next slot.
                        if (hourMinute < start || hourMinute > stop) {
                            continue;
                        }
                        return true;
                        // 2、跨天
                    } else {
                        // When start is not below stop, the slot wraps past midnight: with 2200 to
                        // 200, 2330 and 130 pass while 1200 is below 2200 and above 200, so it
                        // moves on. If start equals stop, every time passes.
                        if (hourMinute < start && hourMinute > stop) {
                            continue;
                        }
                        return true;
                    }
                }
            }
            // Reached when no slot matched, including when the slot list is empty.
            return false;
        }
    }

    /**
     * 时分转Int,格式不合法时返回-1
     * (09:32 -> 932      16:44 -> 1644      00:50 -> 50)
     */
    public static int formatTimeForHourMinute(String time) {
        if (StringUtils.isBlank(time)) {
            return -1;
        }
        // Accepts only two-digit hours 00 to 23 and minutes 00 to 59, so "9:05" or "24:00" returns
        // -1.
        String reg = "^([01]\\d|2[0-3]):([0-5]\\d)$";
        Pattern regex = Pattern.compile(reg);
        Matcher matcher = regex.matcher(time);
        if (!matcher.matches()) {
            return -1;
        }
        return strToInt(time);
    }

    private static int strToInt(String timeStr) {
        // Removes the colon and parses the rest: "09:32" becomes "0932", which is 932.
        return Integer.parseInt(timeStr.replace(":", ""));
    }

    /**
     * String,long -> 时分标准格式后,转Int
     * (09:32 -> 932      16:44 -> 1644      00:50 -> 50)
     */
    public static int formatTimeToHourMinute(long time) {
        // HH:mm always gives two-digit hours and minutes, so the result stays in 0 to 2359 and
        // compares directly with formatTimeForHourMinute values.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String timeStr = dateFormat.format(new Date(time));
        return strToInt(timeStr);
    }

    /**
     * 获取时间的星期（星期一为1，星期二为2，其他以此类推）
     */
    public static int getWeekOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // DAY_OF_WEEK 与一周首日设置无关，固定需要减去的偏移量
        int offset = 1;
        // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7 in every locale. After the offset,
        // Monday becomes 1 and Sunday becomes 0, which is then mapped to 7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - offset;
        return dayOfWeek == 0 ? 7 : dayOfWeek;
    }
}
