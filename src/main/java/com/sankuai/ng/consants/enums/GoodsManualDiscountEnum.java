package com.sankuai.ng.consants.enums;

/**
 * 菜品是否允许手动优惠（改价、折扣），type与配置和订单中的取值一致
 */
public enum GoodsManualDiscountEnum {
    /**
     * 不允许
     */
    NOT_ALLOW_MANUAL_DISCOUNT(10, "不允许"),
    /**
     * 允许，默认
     */
    ALLOW_MANUAL_DISCOUNT(20, "允许");

    private final int type;
    private final String desc;

    GoodsManualDiscountEnum(int type, String desc) {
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
     * 只有10为不允许，其他取值（含0和未知）都按默认的允许
     */
    public static GoodsManualDiscountEnum valueOf(int type) {
        return type == NOT_ALLOW_MANUAL_DISCOUNT.type ? NOT_ALLOW_MANUAL_DISCOUNT : ALLOW_MANUAL_DISCOUNT;
    }
}
