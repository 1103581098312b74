/*
 * Defines the service fee charging modes 1 to 6 with Chinese descriptions of how each fee is
 * derived.
 */
package com.sankuai.sjst.rms.order.calculator.common;

public enum ServiceFeeTypeEnum {

    NUM_OF_CUSTOMER(1, "按顾客人数收取固定金额"),
    FIXED_AMOUNT(2, "按固定金额收取"),
    PERCENTAGE_DISCOUNT(3, "菜品惠后价*设置比例"),
    PERCENTAGE_ORI(4, "按金额比例-菜品原价*设置比例"),
    MAKE_UP_AMOUNT(5, "按最低消费补齐金额"),

    /**
     * The description states that elapsed time is divided by the time unit and rounded up before
     * the multiplication; no such calculation is made in this enum.
     */
    TIME_BASED(6, "按时间-金额*(时间/时间单位)时间计算向上取整"),
    ;

    /**
     * This enum has no lookup from a type code to a constant.
     */
    private int type;

    private String desc;

    ServiceFeeTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
