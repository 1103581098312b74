/*
 * Lists the two snack order save modes, each with an int code and a description; fromValue scans
 * values for the code, so 1 gives MANUAL_SAVE and any unmatched code such as 5 falls back to
 * AUTO_SAVE, the default that OrderReqParam uses.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

public enum SnackSaveEnum {
    MANUAL_SAVE(1, "手动存单"),
    AUTO_SAVE(2, "自动存单");

    private int type;
    private String desc;

    SnackSaveEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static SnackSaveEnum fromValue(int type) {
        for (SnackSaveEnum value : SnackSaveEnum.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        return AUTO_SAVE;
    }

}
