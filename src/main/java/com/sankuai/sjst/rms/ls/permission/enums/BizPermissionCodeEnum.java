/*
 * Maps business permission point codes to constants with Chinese labels, and resolves a raw code
 * back to its constant.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 业务权限点的：权限点code
 */
public enum BizPermissionCodeEnum {

    /**
     * 未知操作
     */
    UNKNOWN_CODE(0, "未知操作"),

    /**
     * 权限点:订单操作-菜品手动折扣权限
     */
    DISHES_DISCOUNT(1, "菜品手动"),

    /**
     * 权限点:订单操作-手动抹零权限
     */
    ODDMENT(2, "手动抹零"),

    /**
     * 权限点:订单操作-订单手动折扣权限
     */
    ORDER_DISCOUNT(3, "订单手动"),

    /**
     * 权限点:订单操作-免单权限
     */
    ORDER_FREE(616, "免单"),

    /**
     * 权限点:自定义服务费折扣权限
     */
    SERVICE_FEE_DISCOUNT(2633, "服务费手动"),

    /**
     * 权限点:订单操作-赠菜权限
     */
    GIFT_DISH(606, "赠菜")

    ;

    /**
     * Permission point code; the values are sparse (0, 1, 2, 3, 606, 616, 2633), not sequential.
     */
    private Integer code;
    private String name;

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    /**
     * 获取权限点
     */
    public static BizPermissionCodeEnum getByCode(int code) {
        // Scans every constant; an unmatched code such as 5 yields UNKNOWN_CODE rather than null,
        // so the result is never null but callers must test for UNKNOWN_CODE.
        for (BizPermissionCodeEnum bizPermissionCodeEnum : BizPermissionCodeEnum.values()) {
            if (bizPermissionCodeEnum.code == code) {
                return bizPermissionCodeEnum;
            }
        }
        return UNKNOWN_CODE;
    }

    BizPermissionCodeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

}
