/*
 * Holds a time value with its unit and formats it as a zero-padded two-digit number followed by
 * the unit character, e.g. an HOUR value of 7 prints as 07 plus the hour character.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import java.util.Locale;

public class TimeItem implements WheelPickerView.SelectableItem {
    /**
     * These unit ids are this class's own numbering and are not Calendar field constants.
     */
    public static final int HOUR = 2;
    public static final int MINUTE = 1;
    public static final int SECOND = 0;

    private final int unit;
    private final int value;

    public TimeItem(int unit, int value) {
        this.unit = unit;
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "%1$02d%2$s", value, unitSuffix(unit));
    }

    private static String unitSuffix(int unit) {
        switch (unit) {
            case HOUR:
                return "时";
            case MINUTE:
                return "分";
            case SECOND:
                return "秒";
            default:
                // An unknown unit is accepted by the constructor but throws here, when the item is
                // first formatted.
                throw new IllegalArgumentException("未知的时间单位：" + unit);
        }
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public String getPreviewName() {
        return toString();
    }
}
