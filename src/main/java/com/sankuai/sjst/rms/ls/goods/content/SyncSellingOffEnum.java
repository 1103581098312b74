/*
 * Two-value flag for whether sold-out status is synced, code 0 no and 1 yes; valueOf(Integer)
 * overloads the built-in valueOf(String) and returns null for null or any other code, e.g. 2.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * @Description 同步沽清 枚举
 *
 */
public enum SyncSellingOffEnum {

    NOT_SYNC_SELLING_OFF(0, "不同步沽清"),
    SYNC_SELLING_OFF(1, "同步沽清"),
    ;
    private int code;
    private String desc;

    SyncSellingOffEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static SyncSellingOffEnum valueOf(Integer code) {
        if (code != null) {
            for (SyncSellingOffEnum ssoe : SyncSellingOffEnum.values()) {
                if (ssoe.getCode() == code) {
                    return ssoe;
                }
            }
        }
        return null;
    }
}
