/*
 * Codes six service fee calculation methods, numbered 1 to 6, resolves a type by linear search,
 * and marks which types are percentage-based.
 */
package com.enums.servicefee;

public enum ServiceFeeTypeEnum {

    NUM_OF_CUSTOMER(1,"按顾客人数收取固定金额"),
    FIXED_AMOUNT(2,"按固定金额收取"),
    PERCENTAGE_DISCOUNT(3,"菜品惠后价*设置比例"),
    PERCENTAGE_ORI(4,"按金额比例-菜品原价*设置比例"),
    MAKE_UP_AMOUNT(5,"按最低消费补齐金额"),
    TIME_BASED(6,"按时间-金额*(时间/时间单位)时间计算向上取整");

    private int type;

    private String desc;

    /**
     * True for any type without a constant, such as 0 or 7, because getByType returns null for it.
     */
    public static boolean isInValid(int type) {
        return getByType(type) == null;
    }

    /**
     * Only types 3 and 4 count; type 5 or an unknown value returns false.
     */
    public static boolean isPercentageType(int type) {
        return type == PERCENTAGE_DISCOUNT.type || type == PERCENTAGE_ORI.type;
    }

    public static ServiceFeeTypeEnum getByType(int type) {
        for (ServiceFeeTypeEnum sfte : ServiceFeeTypeEnum.values()) {
            if (sfte.getType() == type) {
                return sfte;
            }
        }
        return null;
    }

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
