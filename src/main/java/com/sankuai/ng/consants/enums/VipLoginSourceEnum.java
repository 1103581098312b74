/*
 * Identifies which client a member logged in from, with UNKNOWN at 0, and decodes a stored value
 * into one of these sources.
 */
package com.sankuai.ng.consants.enums;

public enum VipLoginSourceEnum {
    UNKNOWN(0, "未知端登录"),
    POS(1,"POS端登陆"),
    WAITER(2,"助手登陆"),
    PAD(3,"PAD登陆"),
    DC(4,"扫码点餐登陆");
    private int value;
    private String desc;

    VipLoginSourceEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    /**
     * Prints the code and the label, but not the constant name.
     */
    @Override
    public String toString() {
        return "VipLoginSourceEnum{" +
                "value=" + value +
                ", desc='" + desc + '\'' +
                '}';
    }

    /**
     * Checks POS, WAITER, PAD and DC explicitly; 0 is not tested but still reaches UNKNOWN through
     * the fallback, as does any other unmatched value, such as 5.
     */
    public static VipLoginSourceEnum fromValue(int value){
        if(VipLoginSourceEnum.POS.value == value){
            return VipLoginSourceEnum.POS;
        }
        if(VipLoginSourceEnum.WAITER.value == value){
            return VipLoginSourceEnum.WAITER;
        }
        if(VipLoginSourceEnum.PAD.value == value){
            return VipLoginSourceEnum.PAD;
        }
        if(VipLoginSourceEnum.DC.value == value){
            return VipLoginSourceEnum.DC;
        }
        return VipLoginSourceEnum.UNKNOWN;
    }
}
