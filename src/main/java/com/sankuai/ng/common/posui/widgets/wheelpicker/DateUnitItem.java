/*
 * Holds one date or time component as a number plus a unit type taken from the Calendar field
 * constants. Its display text is the number followed by the unit character for that type, and
 * equality considers only the number and the unit type.
 */
package com.sankuai.ng.common.posui.widgets.wheelpicker;

import android.util.SparseArray;

import java.util.Calendar;
import java.util.Locale;

public class DateUnitItem implements WheelPickerView.SelectableItem {

    public static final int YEAR = Calendar.YEAR;
    public static final int MONTH = Calendar.MONTH;
    public static final int DAY = Calendar.DATE;
    public static final int HOUR = Calendar.HOUR_OF_DAY;
    public static final int MINUTE = Calendar.MINUTE;

    /**
     * Keyed by Calendar field ids; a unitType missing from this map yields the text null as the
     * suffix.
     */
    private static SparseArray<String> UNIT_NAMES = new SparseArray<>();

    static {
        UNIT_NAMES.put(YEAR, "年");
        UNIT_NAMES.put(MONTH, "月");
        UNIT_NAMES.put(DAY, "日");
        UNIT_NAMES.put(HOUR, "时");
        UNIT_NAMES.put(MINUTE, "分");
    }

    private int value;
    private int unitType;
    private Object tag;
    private boolean twoDigitYear; // 是否是2位数字年份

    public DateUnitItem(int value, int unitType) {
        this.value = value;
        this.unitType = unitType;
    }

    public DateUnitItem(int value, int unitType, boolean twoDigitYear) {
        this.value = value;
        this.unitType = unitType;
        this.twoDigitYear = twoDigitYear;
    }

    public int getValue() {
        return value;
    }

    public int getUnitType() {
        return unitType;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // With twoDigitYear set only year items are shortened: value 1999 prints as 99, and 2005
        // prints as 5 since %d adds no leading zero.
        return String.format(Locale.getDefault(), "%d%s", (unitType == YEAR && twoDigitYear) ? value % 100 : value,
                UNIT_NAMES.get(unitType));
    }

    /**
     * tag and twoDigitYear are ignored, so a year shown in short and full form compares equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DateUnitItem)) {
            return false;
        }

        DateUnitItem du = (DateUnitItem) obj;
        return (du.value == value && du.unitType == unitType);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal items hash alike; distinct items can collide,
        // e.g. every item with value 0 hashes to 0.
        return 31 * unitType * value;
    }

    @Override
    public String getName() {
        return toString();
    }

    @Override
    public String getPreviewName() {
        return getName();
    }

    /**
     * Affects only the text of items whose unit type is YEAR.
     */
    public void setTwoDigitYear(boolean twoDigitYear) {
        this.twoDigitYear = twoDigitYear;
    }
}
