/*
 * Keeps InstantLoadStrategy's validity rules under the timer type. For LocationData, only a
 * provider of "mars" counts as mark. A null data or location yields false rather than failing.
 * MtLocationData mark checks still use NormalLoadStrategy's "mark" test.
 */
package com.meituan.android.common.locate.loader.strategy;

import com.meituan.android.common.locate.LocationLoaderFactory;
import com.meituan.android.common.locate.LocationData;

/**
 * TimerLoadStrategy: 定时定位使用，provider为mars的结果视为mark定位
 */
public class TimerLoadStrategy extends InstantLoadStrategy {


    public TimerLoadStrategy() {
        super(LocationLoaderFactory.LoadStrategy.timer);
    }

    @Override
    public boolean isMarkLocation(LocationData data) {
        if ((data == null) || (data.location == null)) {
            return false;
        }
        return "mars".equals(data.location.getProvider());
    }

    @Override
    public String getStrategyName() {
        return "Timer";
    }


}
