/*
 * Two-level hour and minute source: hours 0 to 23 at the root, and minutes 0 to 59 under each
 * hour, except under hour 0.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import java.util.ArrayList;

/**
 * 时间选择器数据源
 */
public class TimeDataSource extends BaseWheelDataSource<TimeItem> {

    @Override
    public ArrayList<TimeItem> getRootItems() {
        // 开始时间
        int from = 0;
        // 结束时间
        int to = 23;
        ArrayList<TimeItem> hItems = new ArrayList<>(to - from + 1);

        for (int i = from; i <= to; i++) {
            hItems.add(new TimeItem(TimeItem.HOUR, i));
        }

        return hItems;
    }

    @Override
    public ArrayList<TimeItem> getChildItems(TimeItem parent) {
        // 开始时间
        int from = 0;
        // 结束时间
        int to = 59;

        // Under hour 0 the minute list starts at 10, so 00:10 is the earliest time offered, while
        // every other hour lists 00 through 59.
        if (parent.getValue() == 0) {
            from = 10;
        }

        ArrayList<TimeItem> mItems = new ArrayList<>(to - from + 1);
        for (int i = from; i < 60; i++) {
            mItems.add(new TimeItem(TimeItem.MINUTE, i));
        }
        return mItems;
    }

    @Override
    public int getLevelCount() {
        return 2;
    }
}
