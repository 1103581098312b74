/*
 * Formats how long an order has waited, measured against the server clock, and schedules a
 * repeating task to refresh it.
 */
package com.sankuai.ng.waiter.ordertaking.utils;

import android.support.annotation.NonNull;
import android.text.style.ForegroundColorSpan;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.common.utils.SpanStringBuilder;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.waiter.ordertaking.R;

import java.util.Timer;
import java.util.TimerTask;

public final class WaitingTimeHelper {
    // 默认刷新时间
    private static final long DEFAULT_PERIOD = 15000L;
    private static final long DEFAULT_DELAY = 15000L;
    // 一分钟
    private static final long ONE_MINUTE = 60 * 1000L;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long TWO_HOURS = 2 * ONE_HOUR;

    /**
     * Starts a new Timer that runs the task after 15 s and then every 15 s; the caller owns the
     * Timer and must cancel it, since its thread is not a daemon.
     */
    public static Timer scheduleRepeating(@NonNull TimerTask task) {
        return scheduleTimer(DEFAULT_PERIOD, DEFAULT_DELAY, task);
    }

    private static Timer scheduleTimer(long period, long delay, @NonNull TimerTask task) {
        Timer timer = new Timer();
        // Timer.schedule takes the delay before the period, the reverse of this method's parameter
        // order.
        timer.schedule(task, delay, period);
        return timer;
    }

    /** 构建等待时间文本 <br/>
     *  下单时间为0或不足1分钟时为空； <br/>
     *  1小时内展示分钟数，>= 5分钟的数字变红 <br/>
     *  1到2小时展示 1小时xx分钟 <br/>
     *  超过2小时展示 > 2小时 <br/>
     * @param placedOrderTime 下单时间
     * @return 等位时间文本
     *
     */
    public static SpanStringBuilder buildWaitingTime(long placedOrderTime) {
        // 默认展示空文案
        SpanStringBuilder builder = SpanStringBuilder.create();
        // 已经等待的时间
        long elapsedTime = ServerClock.currentTimeMillis() - placedOrderTime;
        // Zero means no order time and gives empty text. Less than a minute, including negative
        // values from a future time, is also empty.
        if (placedOrderTime == 0) return builder;
        // 默认展示空文案
        if (elapsedTime < ONE_MINUTE) return builder;
        if (elapsedTime < ONE_HOUR) {
            builder.append(ResourceUtils.getString(R.string.nw_odc_waiting_time));
            // Minutes are floored: 5 min 59 s shows 5, which is over 4 and so drawn in warning
            // red.
            long minutes = elapsedTime / ONE_MINUTE;
            // 超过5分钟 文案标红
            if (minutes > 4){
                builder.appendWithSpan(String.valueOf(minutes), new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed)));
            } else {
                builder.append(String.valueOf(minutes));
            }
            builder.append("分钟");
        } else if (elapsedTime < TWO_HOURS) {
            builder.append(ResourceUtils.getString(R.string.nw_odc_waiting_time));
            // Minutes past the first hour: 90 min shows 1小时30分钟, while exactly 60 min shows only
            // 1小时 because 0 minutes is skipped.
            long minutes = (elapsedTime - ONE_HOUR) / ONE_MINUTE;
            builder.appendWithSpan("1", new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed))).append("小时");
            if (minutes > 0){
                builder.appendWithSpan(String.valueOf(minutes), new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed))).append("分钟");
            }
        } else {
            // 超过两小时后一直显示 > 2小时
            builder.append(ResourceUtils.getString(R.string.nw_odc_waiting_time));
            builder.append("> ").appendWithSpan("2", new ForegroundColorSpan(ResourceUtils.getColor(R.color.NcWarningDarkRed))).append("小时");
        }
        return builder;
    }

}
