/*
 * Enumerates scale models, which hold only DEFAULT with code 0 and id string "0"; toString returns
 * the display name.
 */
package com.sankuai.ng.business.setting.common.interfaces.scalelabel.constants;

public enum  EScaleType {
    
    DEFAULT(0, "不指定型号", "0");

    public int mCode;
    public String mName;
    public String mIdStr;

    EScaleType(int code, String name, String idStr) {
        this.mCode = code;
        this.mName = name;
        this.mIdStr = idStr;
    }

    @Override
    public String toString() {
        return this.mName;
    }

    /**
     * Calls equals on the constant's own id, so a null argument returns null rather than throwing;
     * "0" gives DEFAULT and any other string gives null.
     */
    public static EScaleType getFromIdStr(String idStr) {
        for (EScaleType type : EScaleType.values()) {
            if (type.mIdStr!=null && type.mIdStr.equals(idStr)) {
                return type;
            }
        }
        return null;
    }
}
