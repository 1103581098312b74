/*
 * Computes the next time a Quartz cron expression fires after now. The dispatcher uses this to
 * choose between cron and fixed-interval scheduling.
 */
package com.sankuai.ng.common.polling;

import com.sankuai.ng.common.log.Logger;
import com.sankuai.ng.commonutils.StringUtils;

import java.text.ParseException;
import java.util.Date;

import org.quartz.CronExpression;

public final class CronUtils {

    private CronUtils() {
    }

    public static Date getNextFireTime(final String cron) {
        if (StringUtils.isEmpty((CharSequence) cron)) {
            // A null or empty expression returns null, which the dispatcher reads as "use the
            // fixed interval".
            return null;
        }
        Date nextTimeAfter = null;
        try {
            CronExpression expression = new CronExpression(cron);
            nextTimeAfter = expression.getNextValidTimeAfter(new Date());
        } catch (ParseException e) {
            Logger.error("DispatchPollingTask", "parse corn error: " + StringUtils.getStackTraceString(e));
        }
        return nextTimeAfter;
    }
}
