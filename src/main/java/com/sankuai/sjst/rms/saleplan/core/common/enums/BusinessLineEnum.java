/*
 * Business lines by integer code, with a test for the RMS line at code 600.
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

public enum BusinessLineEnum {
    UNI_CRM(0, "统一会员"),
    MT_RESTAURANT(100, "青春版餐饮"),
    MT_LIGHT(200, "青春版轻收银"),
    MT_RETAIL(300, "青春版零售"),
    PX_RESTAURANT(500, "专业版餐饮"),
    RMS(600, "下一代收银"),
    SYNC_ROCK(700, "茶饮版收银")
    ;
    private int code;

    private String desc;

    BusinessLineEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    /**
     * A null business line counts as RMS. Otherwise the long is compared by its int value, so 600L
     * gives true.
     */
    public static boolean isRms(Long businessLine) {
        if (businessLine == null) {
            return true;
        }
        return RMS.getCode() == businessLine.intValue();
    }
}
