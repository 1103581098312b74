package com.sankuai.ng.consants.enums;

/**
 * 取餐状态
 */
public enum PickupEnum {
    /**
     * 待取餐
     */
    WAIT_PICK_UP(0, "待取餐"),
    /**
     * 已取餐
     */
    ALL_PICK_UPED(1, "已取餐"),
    /**
     * 部分取餐
     */
    PART_PICK_UPED(2, "部分取餐");

    private final int code;
    private final String desc;

    PickupEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * 未知取值返回null
     */
    public static PickupEnum parsePickupStatusEnum(Integer code) {
        if (code == null) {
            return null;
        }
        for (PickupEnum value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
