/*
 * Lists result codes for goods checks. They cover side-dish and method group selection counts and
 * missing goods, side-dish or method bindings, and each pairs a number with a Chinese message.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

public enum GoodsManagerErrorCodeEnum {
    SUCCESS(0, "成功"),
    SIDE_GROUP_SELECT_ONLY_N(28001, "加料分组只能选%d份"),
    SIDE_GROUP_SELECT_NOT_UPPER_M(28002, "加料分组最多选%d份"),
    /**
     * Messages with %d are format templates; for example,
     * String.format(SIDE_GROUP_NEED_SELECT.getMsg(), 1, 3) fills in the minimum and maximum
     * counts.
     */
    SIDE_GROUP_NEED_SELECT(28003, "加料分组需要选%d～%d份"),
    SIDE_GROUP_CAN_NOT_REPEAT_CHOICE(28004, "加料分组不可重复选"),
    METHOD_GROUP_SELECT_ONLY_N(28005, "做法分组只能选%d份"),
    METHOD_GROUP_SELECT_NOT_UPPER_M(28006, "做法分组最多选%d份"),
    METHOD_GROUP_NEED_SELECT(28007, "做法分组需要选%d～%d份"),
    SKU_NOT_EXIST(28008, "菜品不存在"),
    SKU_BAD_SIDE_SKU_BIND(28009, "菜品加料不存在"),
    SKU_BAD_METHOD_BIND(28010, "菜品做法不存在");


    final private int code;
    final private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    GoodsManagerErrorCodeEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    /**
     * Compares by identity, which is enough for enum constants; a null argument gives false.
     */
    public static boolean isSuccess(GoodsManagerErrorCodeEnum errorCode) {
        return SUCCESS == errorCode;
    }
}
