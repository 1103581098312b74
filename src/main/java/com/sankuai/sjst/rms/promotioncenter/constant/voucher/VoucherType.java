/*
 * Voucher kinds coded 100 and 101, with a code-to-constant lookup.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.voucher;

public enum VoucherType {

    VOUCHER_CASH(100, "代金券"),
    VOUCHER_DISH(101, "菜品券");

    private int value;
    private String title;

    VoucherType(int value, String title) {
        this.value = value;
        this.title = title;
    }

    VoucherType() {
    }

    public int getValue() {
        return value;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The Integer argument is unboxed for the comparison, so null throws NullPointerException; an
     * unknown code such as 102 returns null.
     */
    public static VoucherType valueOf(Integer value) {
        for (VoucherType type : VoucherType.values()) {
            if(type.getValue() == value) {
                return type;
            }
        }
        return null;
    }
}
