/*
 * Captures one moment as the time snapshot that goods queries use: millis, a yyyyMMdd date string,
 * an HH:mm time string and a Monday-to-Sunday weekday number, all fixed at construction.
 * newInstance prefers the order create time when the host module reports a dinner reservation, and
 * otherwise uses the managed current time plus five seconds.
 */
package com.sankuai.ng.business.goods.common.bean;

import com.sankuai.ng.business.deal.host.common.constants.BusinessType;
import com.sankuai.ng.business.deal.host.common.interfaces.IDealHostModule;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.time.TimeManager2;
import com.sankuai.ng.commonutils.DateUtils;
import com.sankuai.ng.deal.common.sdk.order.OrderManager;

import java.util.Calendar;

public final class CurrentClock {
    /**
     * Milliseconds added to the managed current time in both now-based factories.
     */
    private static final int TIME_DIFF = 5000; // 5s

    private long mCurrentTimeInMillis;
    private String mCurrentDate;
    private String mCurrentTime;
    private int mDayOfWeek;

    public static CurrentClock newInstance() {
        long currentTimeInMillis = getDinnerReservationTime();
        // A non-reservation state leaves the time at 0, which fails the positive check and falls
        // back to now plus TIME_DIFF; a reservation order whose create time is 0 or negative falls
        // back the same way.
        if (!isValidDinnerReservationTime(currentTimeInMillis)) {
            currentTimeInMillis = TimeManager2.getInstance().now() + TIME_DIFF;
        }

        return new CurrentClock(currentTimeInMillis);
    }

    public static CurrentClock newInstance(long currentTimeInMillis) {
        return new CurrentClock(currentTimeInMillis);
    }

    public static CurrentClock newInstanceDefaultTime() {
        long currentTimeInMillis = TimeManager2.getInstance().now() + TIME_DIFF;

        return new CurrentClock(currentTimeInMillis);
    }

    private CurrentClock(final long currentTimeInMillis) {

        Calendar mCurrent = Calendar.getInstance();

        mCurrentTimeInMillis = currentTimeInMillis;
        mCurrent.setTimeInMillis(mCurrentTimeInMillis);

        mCurrentDate = DateUtils.formatMillis(mCurrent.getTimeInMillis(), "yyyyMMdd");
        mCurrentTime = DateUtils.formatMillis(mCurrent.getTimeInMillis(), "HH:mm");
        // Calendar numbers Sunday 1 through Saturday 7; subtracting 1 gives Monday 1 through
        // Saturday 6 and Sunday 0, which is remapped to 7, so the range is 1 to 7 with Monday as
        // 1.
        mDayOfWeek = mCurrent.get(Calendar.DAY_OF_WEEK) - 1;
        if(mDayOfWeek == 0) {
            mDayOfWeek = 7;
        }
    }

    private static boolean isValidDinnerReservationTime(long currentTimeInMillis) {
        return currentTimeInMillis > 0;
    }


    private static long getDinnerReservationTime() {
        long currentTimeInMillis = 0;
        if (isDinnerReservationState()) {
            // 如果是预点菜,用预计日期,计算可以点的菜品列表
            currentTimeInMillis = OrderManager.getInstance().getOrderCreateTime();
        }

        return currentTimeInMillis;
    }

    private static boolean isDinnerReservationState() {
        IDealHostModule service = ServiceLocator.getService(IDealHostModule.class);
        // Asked afresh on every newInstance call, so the snapshot follows the host's current
        // business type.
        return service.getCurrentState().getBusinessType() == BusinessType.DINNER_RESERVATION;
    }

    public long getCurrentTimeInMillis() {
        return mCurrentTimeInMillis;
    }

    public String getCurrentDate() {
        return mCurrentDate;
    }

    public String getCurrentTime() {
        return mCurrentTime;
    }

    public int getDayOfWeek() {
        return mDayOfWeek;
    }

    @Override
    public String toString() {
        return mCurrentDate + " " + mCurrentTime + " " + mCurrentTimeInMillis;
    }
}
