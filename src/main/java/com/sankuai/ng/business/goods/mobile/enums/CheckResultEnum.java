/*
 * Maps the integer codes 0, 1 and 2 to three check outcomes, each carrying a display description.
 */
package com.sankuai.ng.business.goods.mobile.enums;

public enum CheckResultEnum {
    NORMAL("正常", 0),
    SNACK_PAYS("快餐部分支付", 1),
    UNPLACED_ORDER_TIPS("有未下单菜品", 2);

    private String desc;
    private int code;

    CheckResultEnum(String desc, int code) {
        this.desc = desc;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An instance method, so a constant is needed to call it; it scans values() in order, and any
     * unmatched code falls back, e.g. getType(5) returns NORMAL.
     */
    public CheckResultEnum getType(int code) {
        for (CheckResultEnum item : values()) {
            if (code == item.getCode()) {
                return item;
            }
        }
        return NORMAL;
    }
}
