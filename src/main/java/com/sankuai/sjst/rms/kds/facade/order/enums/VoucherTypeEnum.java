/*
 * Lists the kitchen voucher kinds (side dish, cook, serving, call-number and not-started) with
 * their integer types, and maps a type back to its constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

/**
 * 凭证类型
 */
public enum VoucherTypeEnum {
    /**
     * 配菜
     */
    SIDE(1, "配菜"),
    /**
     * 制作单
     */
    COOK(2, "制作单"),
    /**
     * 传菜单
     */
    LINED(3, "传菜单"),
    /**
     * 叫号单
     */
    CALL(4, "叫号单"),

    /**
     * 待开始
     */
    NOT_START(5, "待开始");

    private int type;
    private String desc;

    VoucherTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 转换
     *
     * @param type
     * @return
     */
    public static VoucherTypeEnum getByType(int type) {
        // Checks every constant in declaration order. Any type outside 1 to 5, such as 0 or 6,
        // returns null.
        for (VoucherTypeEnum vte : values()) {
            if (vte.getType() == type) {
                return vte;
            }
        }
        return null;
    }


}
