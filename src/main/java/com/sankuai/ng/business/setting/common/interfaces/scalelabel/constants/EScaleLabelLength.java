/*
 * Enumerates two label widths, each with a numeric code, a display name that toString returns, and
 * a width value that getFromValue matches against.
 */
package com.sankuai.ng.business.setting.common.interfaces.scalelabel.constants;

public enum EScaleLabelLength {
    LABEL_LENGTH_18(1, "18", 18),
    LABEL_LENGTH_13(2, "13", 13);

    public int mCode;
    public String mName;
    public int mValue;

    EScaleLabelLength(int code, String name, int value) {
        this.mCode = code;
        this.mName = name;
        this.mValue = value;
    }

    @Override
    public String toString() {
        return this.mName;
    }

    /**
     * Linear search by width value. For example, 13 yields LABEL_LENGTH_13, while an unmatched
     * width such as 15 yields null, which callers must handle.
     */
    public static EScaleLabelLength getFromValue(int value) {
        for (EScaleLabelLength length : EScaleLabelLength.values()) {
            if (length.mValue == value) {
                return length;
            }
        }
        return null;
    }

}
