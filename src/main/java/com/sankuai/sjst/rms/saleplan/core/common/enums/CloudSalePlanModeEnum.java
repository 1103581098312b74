/*
 * Sale plan modes: local is 1 and cloud is 2.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public enum CloudSalePlanModeEnum {
    LOCAL_MODE(1, "本地模式"),
    CLOUD_MODE(2, "纯云端模式"),
    ;
    private int code;

    private String desc;

    CloudSalePlanModeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * Null counts as local. A code outside 1 and 2, such as 3, passes neither this test nor
     * isCloudMode.
     */
    public static boolean isLocalMode(Integer mode) {
        return mode == null || mode == LOCAL_MODE.getCode();
    }

    public static boolean isCloudMode(Integer mode) {
        return mode != null && mode == CLOUD_MODE.getCode();
    }

}
