package com.sankuai.ng.ui.pos.datetime.view;

/**
 * When set, its result replaces DateTimeItem.label on the wheel. field may be 801–803 in lunar
 * mode.
 */
public interface ItemFormatter {
    /**
     * 显示格式化
     *
     * @param field Calendar.YEAR
     * @param item  可选值
     */
    String format(int field, RMSDateTimeDataProvider.DateTimeItem item);
}
