/*
 * Maps timeout notification type codes to constants: 1 for timeouts counted per order and 2 for
 * timeouts counted per dish. getByType returns null when the code is null or matches no constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.kitchenConfig;

public enum KitchenTimeoutNotifyTypeEnum {
    ORDER(1, "按订单超时"),
    GOODS(2, "按菜品超时"),;

    private final Integer type;
    private final String desc;

    KitchenTimeoutNotifyTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public static KitchenTimeoutNotifyTypeEnum getByType(Integer type) {
        if (type == null) {
            return null;
        }
        for (KitchenTimeoutNotifyTypeEnum ktnte : values()) {
            // Integer.equals compares values, not boxed identity, so a code such as 2 matches
            // GOODS however it was boxed.
            if (ktnte.getType().equals(type)) {
                return ktnte;
            }
        }
        return null;
    }
}
