/*
 * Defines the store stock modes, local and cloud, and tells whether a nullable code means cloud
 * mode.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 门店沽清模式枚举
 *
 * */
public enum StockModeEnum {

    /**
     * 本地模式
     */
    LOCAL(1, "本地模式"),

    /**
     * 云沽清模式
     */
    CLOUD(2, "云沽清模式");

    private int code;

    private String desc;

    StockModeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * 是否是云沽清模式
     * @param code
     * @return
     */
    public static boolean isCloudMode(Integer code){
        if(code == null){
            return false;
        }
        // Only code 2 returns true; null, 1 and any other code return false.
        return code == CLOUD.getCode();
    }
}
