/*
 * Lists the two snack order load modes, each with an int code and a description; fromValue maps a
 * code back by scanning values, and any unknown code such as 0 or 3 yields AUTO_LOAD.
 */
package com.sankuai.ng.deal.data.sdk.bean.order;

public enum SnackLoadEnum {
    MANUAL_LOAD(1, "手动取单"),
    AUTO_LOAD(2, "自动拉单");


    private int type;
    private String desc;

    SnackLoadEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static SnackLoadEnum fromValue(int type) {
        for (SnackLoadEnum value : SnackLoadEnum.values()) {
            if (value.getType() == type) {
                return value;
            }
        }
        return AUTO_LOAD;
    }

}
