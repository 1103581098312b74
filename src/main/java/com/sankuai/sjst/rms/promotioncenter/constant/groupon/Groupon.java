/*
 * Enumerates group-purchase voucher kinds, each pairing an int code with a display title, and maps
 * a code back to its constant.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.groupon;

public enum Groupon {
    /**
     * 未设置
     */
    NONE(0,"未设置"),

    /**
     * 团购代金券
     */
    GROUP_PURCHASE_CASH(1,"代金券"),

    /**
     * 团购套餐券
     */
    GROUP_PURCHASE_COMBO(2,"套餐券"),

    /**
     * 口碑次卡
     */
    KOUBEI_CARD(3,"次卡");

    private int value;
    private String title;

    Groupon(int value, String title) {
        this.value = value;
        this.title = title;
    }

    Groupon() {
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Linear scan over the constants. The Integer argument is unboxed for ==, so null throws
     * NullPointerException; 0 gives NONE, and a code with no constant, such as 4, returns null.
     */
    public static Groupon valueOf(Integer value) {
        for (Groupon groupon : Groupon.values()) {
            if (groupon.getValue() == value) {
                return groupon;
            }
        }
        return null;
    }
}
