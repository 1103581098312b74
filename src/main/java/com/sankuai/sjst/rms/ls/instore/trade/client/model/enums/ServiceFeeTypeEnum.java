/*
 * Lists service-fee calculation types by integer type and description, and Lombok generates
 * getType and getDesc. Validity checks and lookups consult com.enums.servicefee.ServiceFeeTypeEnum
 * instead of these constants.
 */
package com.sankuai.sjst.rms.ls.instore.trade.client.model.enums;

import lombok.Getter;

/**
 * 后台配置的服务费计算类型
 */
@Getter
public enum ServiceFeeTypeEnum {
    NUM_OF_CUSTOMER(1, "按顾客人数收取固定金额"),
    FIXED_AMOUNT(2, "按固定金额收取"),
    PERCENTAGE_DISCOUNT(3, "菜品惠后价*设置比例"),
    PERCENTAGE_ORI(4, "按金额比例-菜品原价*设置比例"),
    MAKE_UP_AMOUNT(5, "按最低消费补齐金额"),
    TIME_BASED(6, "按时间-金额*(时间/时间单位)时间计算向上取整"),
    ;


    /**
     * True when the other enum's getByType returns null.
     */
    public static boolean isInValid(int type) {
        return com.enums.servicefee.ServiceFeeTypeEnum.getByType(type) == null;
    }


    /**
     * Compares against this enum's own types, so 3 and 4 give true and 5 gives false.
     */
    public static boolean isPercentageType(int type) {
        return type == PERCENTAGE_DISCOUNT.type || type == PERCENTAGE_ORI.type;
    }

    public static com.enums.servicefee.ServiceFeeTypeEnum getByType(int type) {
        for (com.enums.servicefee.ServiceFeeTypeEnum sfte : com.enums.servicefee.ServiceFeeTypeEnum.values()) {
            if (sfte.getType() == type) {
                return sfte;
            }
        }
        return null;
    }


    private int type;

    private String desc;

    ServiceFeeTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
