/*
 * Converts a business day between its stored text form "begin,end" (two epoch-millisecond values)
 * and a TimeArg holding stats begin and end times. Malformed input logs a warning and yields null
 * in both directions, so callers must handle null.
 */
package com.sankuai.sjst.rms.ls.rota.common.util;

import com.sankuai.sjst.local.server.utils.NumberUtils;
import com.sankuai.sjst.rms.ls.rota.to.TimeArg;

import lombok.extern.slf4j.Slf4j;

@Slf4j
public class BusinessDataUtil {
    /**
     * The same separator is used for both parsing and formatting, which keeps the two methods
     * inverse for well-formed values.
     */
    private static final String SEPARATION = ",";

    /**
     * @param businessDate "1655657400000,1655693400000"
     */
    public static TimeArg getBusinessDate(String businessDate) {
        // The indexOf check rejects text with no comma. The length check below still matters,
        // because split drops trailing empty strings: "," splits to zero parts and "123," to one,
        // so both return null.
        if (businessDate == null || businessDate.indexOf(SEPARATION) == -1) {
            log.warn("[ROTA] 存在营业日为 NULL 或不完整 的数据，请检查跨版本数据填充");
            return null;
        }
        String[] split = businessDate.split(SEPARATION);
        if (split.length < 2) {
            log.warn("[ROTA] 存在营业日为 NULL 或不完整 的数据，请检查跨版本数据填充");
            return null;
        }
        // Only the first two fields are used, so "1,2,3" gives begin 1 and end 2.
        long statsBeginTime = NumberUtils.toLong(split[0]);
        long statsEndTime = NumberUtils.toLong(split[1]);
        return new TimeArg().setStatsBeginTime(statsBeginTime).setStatsEndTime(statsEndTime);
    }

    /**
     * Writes the first two elements joined by a comma and ignores any later ones. For example,
     * {1655657400000, 1655693400000} becomes "1655657400000,1655693400000", which the parser above
     * reads back.
     */
    public static String getBusinessDate(long[] times) {
        if (times == null || times.length < 2) {
            log.warn("[ROTA] [ROTA] 存在营业日为 NULL 或不完整 的数据，请检查结算时间是否正确");
            return null;
        }
        return String.format("%d%s%d", times[0], SEPARATION, times[1]);
    }
}
