/*
 * Business mode enum with one constant, table-side ordering, which carries an int value and a
 * display title.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

public enum BusinessMod {
    OD_AT_TABLE(1, "桌台点餐")
    ;

    private int value;
    private String title;

    @Override
    public String toString() {
        return "BusinessMod(value=" + getValue() + ", title=" + getTitle() + ")";
    }

    BusinessMod(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Looks up a mode by its int value. It returns null rather than a default when nothing matches
     * (valueOf(2), for example), so callers must check the result for null.
     */
    public static BusinessMod valueOf(int value) {
        for (BusinessMod bm : BusinessMod.values()) {
            if (bm.value == value) {
                return bm;
            }
        }
        return null;
    }
}
