/*
 * Picks which version number is meant, 0 for supply-chain sync and 1 for sold-out sync;
 * valueOf(Integer) scans values() and returns null for null or an unmatched code.
 */
package com.sankuai.sjst.rms.ls.goods.content;

/**
 * @Description 版本号 枚举
 *
 */
public enum VersionTypeEnum {

    STOCK_VERSION(0, "供应链同步版本号"),
    SYNC_VERSION(1, "同步沽清版本号"),
    ;
    private int code;
    private String desc;

    VersionTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public static VersionTypeEnum valueOf(Integer code) {
        if (code != null) {
            for (VersionTypeEnum vte : VersionTypeEnum.values()) {
                // The Integer is unboxed here; null was ruled out above.
                if (vte.getCode() == code) {
                    return vte;
                }
            }
        }
        return null;
    }
}
