package com.sankuai.ng.business.callnumber.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单时间的展示格式
 */
public final class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /**
     * 毫秒时间戳格式化为 yyyy-MM-dd HH:mm:ss，空或非正值返回空串
     */
    public static String formatTime(Long time) {
        if (time == null || time <= 0) {
            return "";
        }
        return new SimpleDateFormat(PATTERN, Locale.CHINESE).format(new Date(time));
    }
}
