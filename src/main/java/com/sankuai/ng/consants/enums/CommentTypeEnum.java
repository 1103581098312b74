/*
 * Remark kinds for order and dish operations, coded 3001 to 3012, with a lookup from code that
 * always yields a constant.
 */
package com.sankuai.ng.consants.enums;

/**
 * 注释 类型
 */
public enum CommentTypeEnum {

    REFUND_ORDER(3001),//整单退单
    ORDER(3002),//整单备注
    CANCEL_ORDER(3003),//整单作废
    REFUND_DISH(3004),//菜品退菜
    OPERATION_DISH(3005),//菜品备注
    DISCOUNT_DISH(3006),
    ANTI_ORDER(3007),//整单反结账
    OPERATION_ORDER(3008),//对整单打折、减免、抹零时的备注
    TRANSFER_DISH(3009),
    FREE_DISH(3010),//菜品免单/免价
    FREE_ORDER(3011),//整单免单
    CUSTOM_DISCOUNT(3012);//自定义折扣备注

    private int type;

    CommentTypeEnum(int type) {
        this.type = type;
    }

    /**
     * 获取前端类型
     *
     * @param target type
     * @return CommentTypeEnum
     */
    public static CommentTypeEnum getType(int target) {
        // Linear scan over all twelve constants; the first one with a matching code wins.
        for (CommentTypeEnum commentTypeEnum : CommentTypeEnum.values()) {
            if (commentTypeEnum.getType() == target) {
                return commentTypeEnum;
            }
        }
        // Unknown codes fall back to ORDER (3002); for example, getType(0) returns ORDER, so
        // callers cannot detect a bad code from the result.
        return CommentTypeEnum.ORDER;
    }


    @Override
    public String toString() {
        return "{"
                + "\"CommentTypeEnum\":" + super.toString()
                + ", \"type\":\"" + type + "\""
                + "}";
    }

    public int getType() {
        return type;
    }
}
