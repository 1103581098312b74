/*
 * Records whether manual discounts are allowed; only code 10 forbids them, and every other value,
 * null included, is read as allowed.
 */
package com.sankuai.sjst.rms.ls.order.common;

public enum  AllowManualDiscountEnum {

    NOT_ALLOW_MANUAL_DISCOUNT(10,"不允许"),
    ALLOW_MANUAL_DISCOUNT(20,"允许,默认");

    private  Integer code;

    private  String desc;

    AllowManualDiscountEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * equals is called on the constant's code, so a null argument returns true instead of
     * throwing.
     */
    public static boolean isAllowManualDiscount(Integer code){
        return !NOT_ALLOW_MANUAL_DISCOUNT.getCode().equals(code);
    }

    /**
     * Normalizes a stored code: 10 stays 10, and anything else, for example null or 15, becomes
     * 20.
     */
    public static int getManualDiscountCode(Integer code){
        if (NOT_ALLOW_MANUAL_DISCOUNT.getCode().equals(code)){
            return code;
        }else {
            return ALLOW_MANUAL_DISCOUNT.getCode();
        }
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
