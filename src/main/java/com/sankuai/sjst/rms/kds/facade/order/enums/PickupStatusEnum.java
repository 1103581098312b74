/*
 * Enumerates the pick-up states of an order (waiting, fully picked up, partly picked up) and turns
 * a stored integer back into its constant.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums;

/**
 * 取餐状态枚举类
 *
 */
public enum PickupStatusEnum {
    /**
     * 待取餐
     */
    WAIT_PICK_UP(0,"待取餐"),
    /**
     * 已取餐
     */
    ALL_PICK_UPED(1,"已取餐"),
    /**
     * 部分取餐
     */
    PART_PICK_UPED(2,"部分取餐"),
    ;


    private Integer code;

    private String desc;

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    PickupStatusEnum(int code,String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Returns null for a null code or for any value outside 0 to 2, such as 3, so callers must
     * handle a null result.
     */
    public static PickupStatusEnum parsePickupStatusEnum(Integer code) {
        for (PickupStatusEnum pse : PickupStatusEnum.values()) {
            if (code != null && code.equals(pse.code)) {
                return pse;
            }
        }
        return null;
    }
}
