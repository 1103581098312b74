/*
 * Lists permission point codes for quick refund and order cancellation, each with a Chinese label.
 * Codes are neither ordered nor contiguous, so getByCode compares the code against every constant.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

/**
 * 业务权限点的：权限点code
 */
public enum BizChargeBackPermissionCodeEnum {

    /**
     * 权限点:接单-快速退单-部分退菜
     */
    CHARGE_PART_BACK(4810, "快速退单-部分退菜"),

    /**
     * 权限点:接单-快速退单-整单退
     */
    CHARGE_BACK(2745, "快速退单-整单退"),

    /**
     * 权限点:退单
     */
    REFUND_ORDER_NEW(4944, "退单"),

    /**
     * 权限点:接单-平台外卖-取消订单
     */
    WM_PLATFORM_ORDER_CANCEL(1780, "接单-平台外卖-取消订单"),

    /**
     * 权限点:接单-自营外卖-取消订单
     */
    WM_SELF_RUN_ORDER_CANCEL(1785, "接单-自营外卖-取消订单"),

    /**
     * 权限点:接单-预点餐-取消订单
     */
    PRE_ORDER_ORDER_CANCEL(1190, "接单-预点餐-取消订单"),

    /**
     * 权限点:接单-团购配送-取消订单
     */
    WM_COUPON_ORDER_CANCEL(5965, "接单-团购配送-取消订单"),

    /**
     * 权限点:接单-三方小程序-取消订单
     */
    WM_TRIPARTITE_APPLET_ORDER_CANCEL(2804, "接单-三方小程序-取消订单"),

    /**
     * 权限点:接单-自提-取消订单
     */
    WM_SELF_PICK_ORDER_CANCEL(2770, "接单-自提-取消订单");

    /**
     * Permission point code, unboxed to int for the comparison in getByCode.
     */
    private Integer code;
    private String name;

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }


    BizChargeBackPermissionCodeEnum(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 获取权限点
     */
    public static BizChargeBackPermissionCodeEnum getByCode(int code) {
        // Linear scan over all constants; unboxing makes == a value comparison, not a reference
        // one.
        for (BizChargeBackPermissionCodeEnum bizChargeBackPermissionCodeEnum : BizChargeBackPermissionCodeEnum.values()) {
            if (bizChargeBackPermissionCodeEnum.code == code) {
                return bizChargeBackPermissionCodeEnum;
            }
        }
        // Unmatched codes such as 0 yield null, unlike BizPermissionCodeEnum which falls back to a
        // constant, so callers must check for null.
        return null;
    }
}
