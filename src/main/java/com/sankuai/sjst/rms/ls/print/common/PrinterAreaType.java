/*
 * Defines three printer area kinds coded 1 to 3; getByType maps a code back to its constant.
 */
package com.sankuai.sjst.rms.ls.print.common;

public enum PrinterAreaType {
    AREA(1),
    IN_STORE_SWITCH(2),
    WAMAI_SWITCH(3),
    ;
    private int type;

    PrinterAreaType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Scans the constants linearly; an unmatched code such as 0 returns null, so callers must
     * check for null.
     */
    public static PrinterAreaType getByType(int type) {
        for (PrinterAreaType area : PrinterAreaType.values()) {
            if (type == area.getType()) {
                return area;
            }
        }
        return null;
    }
}
