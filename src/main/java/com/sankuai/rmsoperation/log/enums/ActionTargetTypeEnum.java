/*
 * Enumerates the kinds of object an operation acts on, each with a unique numeric code from 1 to
 * 22 and a label, and fromCode maps a stored code back to its constant.
 */
package com.sankuai.rmsoperation.log.enums;

/**
 * 操作对象枚举
 */
public enum ActionTargetTypeEnum {
    ORDER(1, "订单"),

    AUTHORITY(2, "权限"),

    MEMBER_ANONYMOUS_CARD(3, "会员的匿名卡"),

    MEMBER_REAL_CARD(4, "会员的实体卡"),

    PAYMENT(5, "支付方式"),

    ROLE(6, "角色"),

    ACCOUNT(7, "员工账号"),

    WM_ORDER(8, "外卖订单"),

    WSC_ORDER(9, "微商城订单"),

    SHARE_MUTEX_RULE(10, "同享互斥规则"),

    PRINT_STALL(11, "打印配置-档口"),

    BACH_DISH_STALL_REF(12, "打印配置-菜品档口关系"),

    WECHAT(13, "商家公众号"),

    APPLET(14, "商家小程序"),

    SMART_RESTAURANT(15, "智慧餐厅"),

    COMMENT(16, "评价"),

    PROMOTION_ACTIVITY(17, "促销活动"),

    PRINTER_BILL(18, "打印配置-票据"),

    BANQUET_RESERVATION(19, "宴会预订"),

    DINNER_RESERVATION(20, "正餐预订"),

    PRODUCT_DISH(21, "商品-菜品"),

    LIMIT_ACTIVITY(22, "限购规则");

    /**
     * Codes are unique across constants, so fromCode finds at most one match.
     */
    private final Integer code;

    private final String desc;

    ActionTargetTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Scans all constants and unboxes the Integer code to compare it with the int argument. For
     * example, fromCode(8) returns WM_ORDER, while an unmatched code such as 0 or 23 yields null,
     * which callers must handle.
     */
    public static ActionTargetTypeEnum fromCode(int code){
        for (ActionTargetTypeEnum atte : ActionTargetTypeEnum.values()) {
            if (atte.code == code) {
                return atte;
            }
        }
        return null;
    }

}
